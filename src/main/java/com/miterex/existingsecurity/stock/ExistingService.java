/*
 * Saves a list of existing stock rows in one repository call and lists the rows for a loan id.
 */
package com.miterex.existingsecurity.stock;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExistingService {

	@Autowired
	private ExistingStockRepository repository;

	public void save(List<ExistingStock> obj) {
		repository.save(obj);
	}

	public List<ExistingStock> list(Integer loanId) {
		return repository.findAllByLoanId(loanId);
	}
}
