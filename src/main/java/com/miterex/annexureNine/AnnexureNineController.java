/*
 * REST endpoints under /api/annexure/nine that read one AnnexureNineEntity by corporate id and
 * save one from the request body. Both pass straight through to AnnexureNineService.
 */
package com.miterex.annexureNine;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure/nine")
public class AnnexureNineController {
	@Autowired
	private AnnexureNineService service;

	/**
	 * cid is bound as a Long, so a non-numeric path segment is rejected before the service is
	 * called.
	 */
	@GetMapping("/{cid}")
	public AnnexureNineEntity findCorporateId(@PathVariable("cid") Long cid) {
		return service.findCorporateId(cid);
	}

	/**
	 * The JSON body is bound to AnnexureNineEntity, and whatever the service returns is sent back
	 * as the response.
	 */
	@PostMapping("/save")
	public AnnexureNineEntity save(@RequestBody AnnexureNineEntity reqEntity) {
		return service.save(reqEntity);
	}

}
