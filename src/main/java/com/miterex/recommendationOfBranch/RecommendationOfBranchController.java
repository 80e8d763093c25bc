/*
 * Maps branch recommendation requests under /api/recommendation/of/branch/ straight onto
 * RecommendationOfBranchService. A POST body is saved and returned with its generated id, and a
 * GET by corporate id returns the stored record.
 */
package com.miterex.recommendationOfBranch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/recommendation/of/branch/")
public class RecommendationOfBranchController {
	
	@Autowired
	private RecommendationOfBranchService service;
	
	@PostMapping("/save")
	public RecommendationOfBranch save(@RequestBody RecommendationOfBranch reqEntity)
	{
		return service.save(reqEntity);
	}
	
	@GetMapping("/{cid}")
	public RecommendationOfBranch get(@PathVariable("cid") Integer cid)
	{
		// The response body is empty when no record exists for cid, because the service then
		// returns null.
		return service.get(cid);
	}

}
