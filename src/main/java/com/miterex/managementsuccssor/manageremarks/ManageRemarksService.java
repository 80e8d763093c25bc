/*
 * Thin pass-through between the controller and ManageRemarksRepository: it saves a remark,
 * inserting or updating by id, and fetches the remark for a corporate id.
 */
package com.miterex.managementsuccssor.manageremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ManageRemarksService {
	@Autowired
	private ManageRemarksRepository repository;

	public void saveOrUpdate(@Valid ManageRemarks obj) {
		repository.save(obj);
	}

	public ManageRemarks findByCorporateId(Integer id) {
		return repository.findbyCorporateId(id);
	}
	

}
