/*
 * Saves a constitution remark so that each GeneralInfo keeps only the latest one, and reads it
 * back by corporate id.
 */
package com.miterex.constitutions.constitutionremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ConstiRemarksService {
	
	@Autowired
	private ConstiRemarksRepository repository;

	@Transactional
	public void saveOrUpdate(@Valid ConstiRemarks obj) {

		// The delete runs first, in the same transaction as the save, to remove the old remark. If
		// the save throws a runtime exception, the delete is rolled back too.
		repository.deleteByGeneralInfo(obj.getGeneralInfo());
		repository.save(obj);
	}

	public ConstiRemarks findByCorporateId(Integer id) {
		
		return repository.findbyCorporateId(id);
	}
}
