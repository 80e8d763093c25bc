package com.miterex.remarksall.remarksimportperformancetrading;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksTradingService {
	
	@Autowired
	private RemarksTradingRepository repository;
	
	/**
	 * With a null id this inserts and sets obj's id; otherwise it updates the row with that id.
	 */
	public void saveOrUpdate(@Valid RemarksTrading obj) {
		repository.save(obj);
		
	}

	public RemarksTrading findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}

}
