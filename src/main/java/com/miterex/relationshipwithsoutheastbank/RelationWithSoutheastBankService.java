/*
 * Service that saves a list through the repository and passes back the Boolean it reports, and
 * lists rows by loan id.
 */
package com.miterex.relationshipwithsoutheastbank;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelationWithSoutheastBankService {

	@Autowired
	private RelationWithSoutheastBankRepository repository;

	public Boolean save(List<RelationWithSoutheastBank> relationWithSoutheastBanks) {
		return repository.save(relationWithSoutheastBanks);
	}

	public List<RelationWithSoutheastBank> list(Integer id) {
		return repository.findAllByLoanId(id);
	}
}
