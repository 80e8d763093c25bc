/*
 * Exposes propose-security settings as REST endpoints that pass straight to ProposeSecurityDao, so
 * the JSON body is the entity saved and the response is whatever the DAO returns.
 */
package com.miterex.Settings.proposeSecurity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/propose/settings/security")
public class ProposeSecurityController {
	@Autowired
   private ProposeSecurityDao proposeSecurityDao;
	
	
	/**
	 * Returns true when the record was inserted or updated and flushed, and false when the DAO
	 * caught a failure.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody ProposeSecurity proposeSecurity) {
		return proposeSecurityDao.save(proposeSecurity);
	}
	@GetMapping("/list")
	public List<ProposeSecurity> list(){
		return proposeSecurityDao.list();
	}
	
	@GetMapping("/get")
	public ProposeSecurity getById(@RequestParam("id") int id) {
		
		return proposeSecurityDao.getById(id);
	}
}
