/*
 * Exposes client-earning records over REST as a thin layer that hands request data straight to the
 * service. Posting a list replaces the stored rows for one GeneralInfo, and a list request returns
 * the rows whose GeneralInfo has corporate id gid.
 */
package com.miterex.earningClientUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value= "/api/earning/from/client/updated")
public class EarningClientUpdatedController {
	
	@Autowired
	private EarningClientUpdatedService updatedService;
	
	/**
	 * The reply is the list as saveAll returns it, so newly saved rows carry their generated ids.
	 */
	@PostMapping(value ="/save")
	public List<EarningClientUpdated> save(@RequestBody List<EarningClientUpdated> updatedList){
		return updatedService.save(updatedList);
	}
	@GetMapping(value ="/list")
	public List<EarningClientUpdated> list(@RequestParam("gid") int gid){
		return updatedService.findByGenInfo(gid);
	}

}
