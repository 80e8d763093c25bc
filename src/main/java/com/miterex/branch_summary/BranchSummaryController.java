/*
 * Serves GET /api/corporate/branch/summary, returning the single branch summary that the service
 * layer fetches.
 */
package com.miterex.branch_summary;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/api/corporate/branch")
public class BranchSummaryController {

	@Autowired
	private BranchSummaryService serviceobj;

	@GetMapping("/summary")
	public ResponseEntity<BranchSummary> list() {
		// Status is 200 in every case: a missing row gives a null body and a failed query gives a
		// blank entity.
		return new ResponseEntity<BranchSummary>(serviceobj.list(), HttpStatus.OK);
	}
}
