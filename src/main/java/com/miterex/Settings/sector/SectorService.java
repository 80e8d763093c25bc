/*
 * Delegates listing, lookup, removal and saving of sectors to SectorRepo, picking save or update
 * by whether the entity's id is still null.
 */
package com.miterex.Settings.sector;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SectorService {

	@Autowired
	private SectorRepo repository;

	public List<SectorEntity> list() {
		return repository.list();
	}

	public void saveOrUpdate(SectorEntity obj) {
		if (obj.getId() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
	}

	public SectorEntity findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		// remove receives the entity loaded by findById, so for an unknown id it gets whatever
		// that lookup returned.
		return repository.remove(findById(id));
	}
}
