/*
 * Routes RelationWithOwner lookups and writes to its repository, choosing insert or update by
 * whether the id is still null.
 */
package com.miterex.Settings.relationWithOwner;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelationWithOwnerService {
	@Autowired
	RelationWithOwnerRepository repository;

	public List<RelationWithOwner> list() {
		return repository.list();
	}

	public void saveOrUpdate(RelationWithOwner obj) {
		// A new object has a null id until the identity insert fills it.
		if (obj.getId() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
	}

	public RelationWithOwner findById(long id) {
		return repository.findById(id);
	}

	public Boolean removeById(long id) {
		// Passes the row found by id, not the id itself, to remove.
		return repository.remove(findById(id));
	}
}
