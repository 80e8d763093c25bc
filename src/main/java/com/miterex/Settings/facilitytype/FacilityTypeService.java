/*
 * Delegates facility type operations to FacilityTypeRepo and adds getActiveFacilityType, which
 * bundles two category queries into one FacilityTypeDto; saves here let repository exceptions
 * propagate without wrapping.
 */
package com.miterex.Settings.facilitytype;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FacilityTypeService {

	@Autowired
	private FacilityTypeRepo repository;

	public List<FacilityType> list() {
		return repository.list();
	}

	public List<FacilityType> fundedList() {
		return repository.fundedList();
	}

	public void saveOrUpdate(FacilityType obj) {
		if (obj.getId() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
	}

	public FacilityType findById(int id) {
		return repository.findById(id);
	}

	/**
	 * Returns whatever the repository's remove reports for the row that findById yields.
	 */
	public Boolean removeById(int id) {
		return repository.remove(findById(id));
	}

	public List<FacilityType> listByGroup(int fctGroupId) {
		return repository.listByFCTGroup(fctGroupId);
	}

	/**
	 * Queries twice, once with the category name Funded and once with Non-Funded, and passes the
	 * two results to the DTO constructor in that order.
	 */
	public FacilityTypeDto getActiveFacilityType() {
		return new FacilityTypeDto(repository.getActiveFacilityTypeByCategoryName("Funded"),
				repository.getActiveFacilityTypeByCategoryName("Non-Funded"));
	}
}
