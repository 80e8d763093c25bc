/*
 * Saves work order remarks, reusing the stored record's id for the same corporate id, and fetches
 * remarks by corporate id.
 */
package com.miterex.remarksall.remarksworkorderperformance;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksWorkOrderService {
	@Autowired
	private RemarksWorkOrderRepository repository;
	public void saveOrUpdate(@Valid RemarksWorkOrder obj) {
		// An object that already has an id skips the lookup and is saved as is; an id-less one
		// needs non-null general info.
		RemarksWorkOrder saved = obj.getId() == null ? repository.findByCorporateId(obj.getGeneralInfo().getCorporateId()) : null;
		if (saved != null)
			obj.setId(saved.getId());
		repository.save(obj);
	}
	public RemarksWorkOrder findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}
}
