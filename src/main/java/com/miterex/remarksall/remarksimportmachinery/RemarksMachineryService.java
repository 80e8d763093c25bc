package com.miterex.remarksall.remarksimportmachinery;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksMachineryService {

	@Autowired
	private RemarksMachineryRepository repository;

	/**
	 * A null id updates the case's row, or inserts one and fills obj's id; a set id updates the existing row.
	 */
	public void saveOrUpdate(@Valid RemarksMachinery obj) {
		RemarksMachinery saved = obj.getId() == null ? repository.findByCorporateId(obj.getGeneralInfo().getCorporateId()) : null;
		if (saved != null)
			obj.setId(saved.getId());
		repository.save(obj);

	}

	public RemarksMachinery findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}
}
