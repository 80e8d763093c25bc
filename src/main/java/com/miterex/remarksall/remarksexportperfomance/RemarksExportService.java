package com.miterex.remarksall.remarksexportperfomance;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksExportService {

	@Autowired
	private RemarksExportRepository repository;

	/**
	 * Without an id this updates the case's row, or inserts one and sets the new id on obj; with an id it updates that row.
	 */
	public void saveOrUpdate(@Valid RemarksExport obj) {
		RemarksExport saved = obj.getId() == null ? repository.findByCorporateId(obj.getGeneralInfo().getCorporateId()) : null;
		if (saved != null)
			obj.setId(saved.getId());
		repository.save(obj);

	}

	public RemarksExport findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}
}
