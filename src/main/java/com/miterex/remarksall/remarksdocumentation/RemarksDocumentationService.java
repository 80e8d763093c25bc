package com.miterex.remarksall.remarksdocumentation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksDocumentationService {

	@Autowired
	private RemarksDocumentationRepository repository;

	/**
	 * Plain save: it inserts a new row unless obj carries an existing id.
	 */
	public void saveOrUpdate(@Valid RemarksDocumentation obj) {

		repository.save(obj);
	}

	public RemarksDocumentation findBygenId(Integer id) {

		return repository.findByCorporateId(id);
	}

}
