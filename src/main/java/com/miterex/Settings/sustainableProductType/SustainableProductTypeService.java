/*
 * Service layer for SustainableProductType rows; every method hands straight to
 * SustainableProductTypeRepo, and saveOrUpdate picks insert or update from the id.
 */
package com.miterex.Settings.sustainableProductType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SustainableProductTypeService {

	@Autowired
	private SustainableProductTypeRepo repository;

	public List<SustainableProductType> list() {
		return repository.list();
	}

	public void saveOrUpdate(SustainableProductType obj) {
		// An object built for a new row carries a null id, while a stored one carries its key.
		if (obj.getId() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
	}

	public SustainableProductType findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		// Finds the row first, then removes that object.
		return repository.remove(findById(id));
	}
}
