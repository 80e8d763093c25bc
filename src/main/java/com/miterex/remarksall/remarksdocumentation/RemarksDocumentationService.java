package com.miterex.remarksall.remarksdocumentation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksDocumentationService {

	@Autowired
	private RemarksDocumentationRepository repository;

	/**
	 * Keeps one row a case: a save without an id updates the case's row.
	 */
	public void saveOrUpdate(@Valid RemarksDocumentation obj) {

		RemarksDocumentation saved = obj.getId() == null ? repository.findByCorporateId(obj.getGeneralInfo().getCorporateId()) : null;
		if (saved != null)
			obj.setId(saved.getId());
		repository.save(obj);
	}

	public RemarksDocumentation findBygenId(Integer id) {

		return repository.findByCorporateId(id);
	}

}
