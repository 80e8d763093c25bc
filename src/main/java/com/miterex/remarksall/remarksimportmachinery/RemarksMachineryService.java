package com.miterex.remarksall.remarksimportmachinery;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksMachineryService {

	@Autowired
	private RemarksMachineryRepository repository;

	/**
	 * A null id inserts and fills obj's id; a set id updates the existing row.
	 */
	public void saveOrUpdate(@Valid RemarksMachinery obj) {
		repository.save(obj);

	}

	public RemarksMachinery findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}
}
