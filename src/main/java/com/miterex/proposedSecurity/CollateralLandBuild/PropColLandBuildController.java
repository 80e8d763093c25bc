/*
 * Exposes HTTP endpoints for collateral land and building records, and each one hands its request
 * unchanged to the service and returns its result. Add replaces the whole set for one general info
 * record. Edit and delete act on a single row by id, and the list endpoint returns the rows not
 * marked deleted.
 */
package com.miterex.proposedSecurity.CollateralLandBuild;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/proposedSecurity/colLandBuild/")
public class PropColLandBuildController {

	@Autowired
	private PropColLandBuildService propColLandBuildService;

	@PostMapping("add")
	public boolean saveCLB(@RequestBody List<PropColLandBuilding> clbList) {
		return propColLandBuildService.saveList(clbList);
	}

	@PostMapping("edit")
	public boolean editByid(@RequestBody PropColLandBuilding obj) {
		return propColLandBuildService.editById(obj);
	}

	@GetMapping("delete")
	public boolean deleteById(@RequestParam("id") Long id) {
		return propColLandBuildService.deleteById(id);
	}

	@GetMapping("getListByGenInfo")
	public List<PropColLandBuilding> getList(@RequestParam("cid") Integer genInfoId) {
		return propColLandBuildService.getListByGenInfoId(genInfoId);
	}
}
