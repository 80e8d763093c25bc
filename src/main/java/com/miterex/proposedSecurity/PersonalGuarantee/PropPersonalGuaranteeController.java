/*
 * REST endpoints for proposed personal guarantees. Each one delegates straight to
 * PropPersonalGuaranteeService and returns whether the DAO call succeeded. Delete is a soft
 * delete, and the list endpoint leaves out soft-deleted rows.
 */
package com.miterex.proposedSecurity.PersonalGuarantee;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/proposedSecurity/personalGuarantee/")
public class PropPersonalGuaranteeController {
	
	
	@Autowired
	private PropPersonalGuaranteeService propPersonalGuaranteeService;
	
	/**
	 * Saves the list one entry at a time; a failure stops at that entry and yields false.
	 */
	@PostMapping("add")
	public boolean savePg(@RequestBody List<PropPersonalGuarantee> pgList) {
		
		return propPersonalGuaranteeService.saveList(pgList);
	}
	
	@PostMapping("edit")
	public boolean update(@RequestBody PropPersonalGuarantee obj) {
		return propPersonalGuaranteeService.updateById(obj);
	}
	
	
	/**
	 * Reached by GET, and marks the row deleted rather than removing it.
	 */
	@GetMapping("delete")
	public boolean deletebyid(@RequestParam("id") Long id) {
		
		return propPersonalGuaranteeService.deleteById(id);
	}
	
	
	/**
	 * The cid parameter is used as a corporate id. The result is null, not empty, if the query
	 * fails.
	 */
	@GetMapping("getListByGenInfo")
	public List<PropPersonalGuarantee> getList(@RequestParam("cid") Integer genInfoId) {
		
		return propPersonalGuaranteeService.getListByGenInfoId(genInfoId);
		
	}

}
