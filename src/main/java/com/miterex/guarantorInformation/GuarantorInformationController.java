/*
 * Exposes guarantor records over HTTP and passes each request straight to
 * GuarantorInformationService.
 */
package com.miterex.guarantorInformation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/guarantor/information")
public class GuarantorInformationController {

	@Autowired
	private GuarantorInformationService service;

	/**
	 * Deletes the wrapper's toBeDeletedIds, then saves its guarantor list; the response body is
	 * empty when the service catches a failure and returns null.
	 */
	@PostMapping("/save")
	public GuarantorInformationWrapper save(@RequestBody GuarantorInformationWrapper reqEntity) {
		return service.save(reqEntity);
	}
	/**
	 * cid is the corporate id, and the reply wraps every guarantor record for it, oldest first.
	 */
	@GetMapping("/{cid}")
	public GuarantorInformationWrapper get(@PathVariable("cid")Integer cid) {
		return service.get(cid);
	}
}
