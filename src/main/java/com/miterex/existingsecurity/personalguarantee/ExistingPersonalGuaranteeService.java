/*
 * Service that forwards a list of personal guarantees to the repository for saving and fetches all
 * guarantees for a loan id, unchanged.
 */
package com.miterex.existingsecurity.personalguarantee;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExistingPersonalGuaranteeService {

	@Autowired
	private ExistingPersonalGuaranteeRepository repository;

	public void save(List<ExistingPersonalGuarantee> obj) {
		repository.save(obj);
	}

	public List<ExistingPersonalGuarantee> list(Integer loanId) {
		return repository.findAllByLoanId(loanId);
	}
}
