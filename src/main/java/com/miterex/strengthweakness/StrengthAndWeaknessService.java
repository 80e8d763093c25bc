/*
 * Thin service over the repository that passes its Boolean results straight through. saveOrUpdate
 * chooses between insert and update from the id alone, and remove loads the entity before deleting
 * it.
 */
package com.miterex.strengthweakness;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StrengthAndWeaknessService {

	@Autowired
	private StrengthAndWeaknessRepository repository;

	public List<StrengthAndWeakness> list() {
		return repository.list();
	}

	public Boolean saveOrUpdate(StrengthAndWeakness obj) {
		// A null st_wk_id means the object was never stored, so it is saved; any other id goes to
		// update.
		return obj.getSt_wk_id() == null ? repository.save(obj) : repository.update(obj);
	}

	public StrengthAndWeakness findById(Long id) {
		return repository.findById(id);
	}

	public Boolean remove(Long id) {
		// The entity is fetched first because the repository's remove takes the object, not its
		// id.
		return repository.remove(repository.findById(id));
	}
}
