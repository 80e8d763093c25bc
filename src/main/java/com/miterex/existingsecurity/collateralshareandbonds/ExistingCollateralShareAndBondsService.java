/*
 * Thin service over the share-and-bonds repository: one call stores a list as given, the other
 * returns all rows matching a loan id, with no filtering here.
 */
package com.miterex.existingsecurity.collateralshareandbonds;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExistingCollateralShareAndBondsService {

	@Autowired
	private ExistingCollateralShareAndBondsRepository repository;

	public void save(List<ExistingCollateralShareAndBonds> obj) {
		repository.save(obj);
	}

	public List<ExistingCollateralShareAndBonds> list(Integer loanId) {
		return repository.findAllByLoanId(loanId);
	}
}
