/*
 * Serves the liability position under /api/presentProposalLiabilityPosition. POST /save hands the
 * request wrapper to the service and returns the service's result. GET /{cid} returns the wrapper
 * the service builds for that corporate ID.
 */
package com.miterex.presentProposalLiabilityPosition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/presentProposalLiabilityPosition")
public class PresentProposalLiabilityPositionController {

	@Autowired
	private PresentProposalLiabilityPositionService  presentProposalLiabilityPositionService;
	
	@PostMapping("/save")
	public PresentProposalLiabilityPositionWrapper save(@RequestBody PresentProposalLiabilityPositionWrapper reqEntity) {
		return presentProposalLiabilityPositionService.save(reqEntity);
	}
	
	/**
	 * A cid that cannot convert to Integer is rejected before get runs.
	 */
	@GetMapping("/{cid}")
	public PresentProposalLiabilityPositionWrapper  get(@PathVariable("cid") Integer  cid) {
		return presentProposalLiabilityPositionService.get(cid);
	}
}
