package com.miterex.remarksall.remarksexportperfomance;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksExportService {

	@Autowired
	private RemarksExportRepository repository;

	/**
	 * Without an id this inserts and sets the new id on obj; with an id it updates that row.
	 */
	public void saveOrUpdate(@Valid RemarksExport obj) {
		repository.save(obj);

	}

	public RemarksExport findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}
}
