/*
 * Sits between the HOCC controller and repository and passes reads straight through. A false
 * result from the repository's save becomes a PersistentObjectException.
 */
package com.miterex.recommendationhocc;

import java.util.List;

import javax.validation.Valid;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RecommendationHOCCService {

	@Autowired
	private RecommendationHOCCRepositroy repository;
	
	public List<RecommendationHOCC> list() {

		return repository.list();
	}
	
	public RecommendationHOCC findById(Long id) {
		return repository.findById(id);
	}

	public void saveOrUpdate(@Valid RecommendationHOCC obj) {
		try {
			if (!repository.save(obj))
				throw new PersistentObjectException("Recommendation HOCC could not be saved");
		} catch (PersistentObjectException ex) {
			throw ex;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

    public RecommendationHOCC getByGid(String gid){
        return repository.getByGid(gid);
    }

}
