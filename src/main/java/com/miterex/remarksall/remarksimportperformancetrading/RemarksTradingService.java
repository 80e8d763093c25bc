package com.miterex.remarksall.remarksimportperformancetrading;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksTradingService {
	
	@Autowired
	private RemarksTradingRepository repository;
	
	/**
	 * With a null id this updates the case's row, or inserts one and sets obj's id; otherwise it updates the row with that id.
	 */
	public void saveOrUpdate(@Valid RemarksTrading obj) {
		RemarksTrading saved = obj.getId() == null ? repository.findByCorporateId(obj.getGeneralInfo().getCorporateId()) : null;
		if (saved != null)
			obj.setId(saved.getId());
		repository.save(obj);
		
	}

	public RemarksTrading findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}

}
