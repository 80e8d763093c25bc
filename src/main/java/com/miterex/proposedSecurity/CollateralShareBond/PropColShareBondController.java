/*
 * REST endpoints for collateral shares and bonds. Each is a thin call into the service that
 * returns the DAO's true/false flag or list. The class path ends in a slash and the mappings have
 * none, so add resolves to /api/corporate/proposedSecurity/propColShareBond/add.
 */
package com.miterex.proposedSecurity.CollateralShareBond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/proposedSecurity/propColShareBond/")
public class PropColShareBondController {
	
	@Autowired
	private PropColShareBondService propColShareBondService;
	
	/**
	 * Replaces the whole list stored under the corporate id of the first element.
	 */
	@PostMapping("add")
	public boolean saveCSB(@RequestBody List<PropColShareBond> csbList) {
		return propColShareBondService.saveList(csbList);
	}
	
	@PostMapping("edit")
	public boolean update(@RequestBody PropColShareBond obj) {
		return propColShareBondService.updateById(obj);
	}


	/**
	 * A GET that soft-deletes: the row stays in the table with isDeleted set.
	 */
	@GetMapping("delete")
	public boolean deleteById(@RequestParam("id") Long id) {
		return propColShareBondService.deleteById(id);
	}
	
	/**
	 * cid is used as the GeneralInfo corporate id; the response is null when the query fails.
	 */
	@GetMapping("getListByGenInfo")
	public List<PropColShareBond> getList(@RequestParam("cid") Integer genInfoId){
		return propColShareBondService.getListByGenInfoId(genInfoId);
	}

}
