/*
 * REST endpoints for a corporate's renewal record. POST replaces the stored renewal and returns
 * the row read back after saving. GET looks a renewal up by the cid parameter, which the DAO
 * matches against the generalInfo property.
 */
package com.miterex.renewal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/renewal")
public class RenewalController {
	
	
	@Autowired
	private RenewalDao renewalDao;
	
	@PostMapping("/save")
	public RenewalEntity save(@RequestBody RenewalEntity renewalEntity) {
		// A null body comes back when the DAO caught a failure.
		return renewalDao.save(renewalEntity);
	}
	
	@GetMapping("/list")
	public RenewalEntity get(@RequestParam("cid")String cid) {
		return renewalDao.list(cid);
	}
	

}
