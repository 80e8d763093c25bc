/*
 * REST endpoints that hand a posted Annexure10Dto to Annexure10Dao, which replaces the stored
 * record, and read back the record for a corporate id.
 */
package com.miterex.annexure10;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure_10")
public class Annexure10Controller {
	
	@Autowired
	private Annexure10Dao annexure10Dao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody Annexure10Dto dto) {
		return annexure10Dao.save(dto);
	}
	
	@GetMapping("/{cid}")
	public Annexure10Dto list(@PathVariable("cid") Integer cid) {
		return annexure10Dao.list(cid);
	}

}
