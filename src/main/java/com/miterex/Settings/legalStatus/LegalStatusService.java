/*
 * A thin layer over LegalStatusRepository that chooses insert or update by whether the id is null,
 * and resolves ids to live rows before removal.
 */
package com.miterex.Settings.legalStatus;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LegalStatusService {
	@Autowired
	LegalStatusRepository repository;

	// function legal list
	public List<LegalStatus> list() {
		return repository.list();
	}


	// function to save or update legal status object
	public void saveOrUpdate(LegalStatus obj) {

		try {
			// A null id means a new row (persist); any other id is merged into the existing row.
			if (obj.getLegalStatusId() == null) {
				repository.save(obj);
			} else {
				repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	// function to fetch a single legal status object
	public LegalStatus findById(long id) {
		return repository.findById(id);
	}


	// function to set is_deleted property for single object
	public Boolean removeById(long id) {
		// Returns false when the id is missing or already soft-deleted; otherwise the row is
		// fetched again and passed to the soft delete.
		if (findById(id) != null) {
			return repository.remove(findById(id));
		}
		return false;
	}

	// function to delete object by id
	public Boolean deleteById(long id) {
		if (findById(id) != null) {
			return repository.delete(findById(id));
		}
		return false;
	}
}
