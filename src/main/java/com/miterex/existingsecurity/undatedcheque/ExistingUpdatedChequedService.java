/*
 * Service that saves a list of undated-cheque rows through its repository and returns every row
 * for a given loan id, with no validation.
 */
package com.miterex.existingsecurity.undatedcheque;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExistingUpdatedChequedService {

	@Autowired
	private ExistingUpdatedChequedRepository repository;

	public void save(List<ExistingUpdatedChequed> obj) {
		repository.save(obj);
	}

	public List<ExistingUpdatedChequed> list(Integer loanId) {
		return repository.findAllByLoanId(loanId);
	}
}
