/*
 * REST endpoints under /api/address/the/applicant that pass request bodies and the gid corporate
 * id straight to AddressTheApplicantService and return its results as JSON. A save replaces every
 * stored row for the submitted GeneralInfo, and a read rebuilds that parent key from gid.
 */
package com.miterex.addressTheApplicant;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/address/the/applicant")
public class AddressTheApplicantController {

	@Autowired
	private AddressTheApplicantService updatedService;

	@PostMapping("/save")
	public List<AddressTheApplicant> save(@RequestBody List<AddressTheApplicant> updatedList) {
		return updatedService.save(updatedList);
	}

	@GetMapping("/list")
	public List<AddressTheApplicant> list(@RequestParam("gid") int gid) {
		return updatedService.list(gid);
	}


	@PostMapping("/sanction/advice/party/save")
	public SanctionAdviceParty saveSanctionAdviceParty(@RequestBody SanctionAdviceParty updatedList) {
		return updatedService.saveSanctionAdviceParty(updatedList);
	}
	
	@GetMapping("/sanction/advice/party/get")
	public SanctionAdviceParty getSanctionAdviceParty(@RequestParam("gid") int gid) {
		// Sends an empty response body when no party exists for gid, because the service returns
		// null in that case.
		return updatedService.getSanctionAdviceParty(gid);
	}
	
	@GetMapping("/list/by-customer-name")
	public List<AddressTheApplicant> getlistByCustomerName(@RequestParam("gid") int gid,@RequestParam("customerName") String customerName) {
		return updatedService.getlistByCustomerName( gid, customerName);
	}

}
