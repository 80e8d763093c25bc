/*
 * Saves liability remarks, reusing the id of the record already stored for the same corporate ID,
 * and finds records by that ID.
 */
package com.miterex.liabilitieswithfi.liabilityremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LiabilityRemarksService {
	@Autowired
	private LiabilityRemarksRepository repository;

	public void saveOrUpdate(@Valid LiabilityRemarks obj) {
		// The lookup runs only when obj has no id, so its general info must then be non-null; a
		// match makes save update that record.
		LiabilityRemarks saved = obj.getId() == null ? repository.findbyCorporateId(obj.getGeneralInfo().getCorporateId()) : null;
		if (saved != null)
			obj.setId(saved.getId());
		repository.save(obj);
	}
	public LiabilityRemarks findByCorporateId(Integer id) {
		return repository.findbyCorporateId(id);
	}
}
