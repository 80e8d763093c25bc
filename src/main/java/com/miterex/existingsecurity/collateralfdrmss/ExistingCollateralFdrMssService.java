/*
 * Spring service that passes a whole list to the repository in one call and reads back every row
 * for a loan id, adding no checks of its own.
 */
package com.miterex.existingsecurity.collateralfdrmss;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExistingCollateralFdrMssService {

	@Autowired
	private ExistingCollateralFdrMssRepository repository;

	public void save(List<ExistingCollateralFdrMss> obj) {
		repository.save(obj);
	}

	public List<ExistingCollateralFdrMss> list(Integer loanId) {
		return repository.findAllByLoanId(loanId);
	}
}
