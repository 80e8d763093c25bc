/*
 * Service over RiskRatingRepo that lists, finds, removes and saves rating bands, and also looks up
 * the band for a given score.
 */
package com.miterex.Settings.riskRating;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RiskRatingService {

	@Autowired
	private RiskRatingRepo repository;

	public List<RiskRatingEntity> list() {
		return repository.list();
	}

	public void saveOrUpdate(RiskRatingEntity obj) {
		// A null id means the band has not been inserted yet, so it is saved; otherwise it is
		// updated.
		if (obj.getId() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
	}

	public RiskRatingEntity findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		return repository.remove(findById(id));
	}

	public RiskRatingEntity findByScore(int score) {
		// Passes the score straight through, and the repository query decides which band matches.
		return repository.findByScore(score);
	}
}
