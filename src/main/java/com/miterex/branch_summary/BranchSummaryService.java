/*
 * Passes the repository's branch summary straight through and adds no logic of its own.
 */
package com.miterex.branch_summary;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BranchSummaryService {

	@Autowired
	private BranchSummaryRepository repository;

	public BranchSummary list() {
		return repository.list();
	}
}
