/*
 * REST endpoints that save a LowCostUpdate and fetch one by gid, passing both calls to
 * LowCostUpdatedService. The service's result is returned directly as the JSON body with status
 * 200.
 */
package com.miterex.lowcostupdate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/lowCostUpdate")
public class LowCostUpdateController {
	
	@Autowired
	private LowCostUpdatedService lowCostUpdatedService;
	
	@PostMapping("/save")
	public LowCostUpdate save(@RequestBody LowCostUpdate lowCostUpdate) {
		return lowCostUpdatedService.save(lowCostUpdate);
	}
	
	@GetMapping("/get")
	public LowCostUpdate get(@RequestParam("gid") int gid) {
		return lowCostUpdatedService.get(gid);
	}

}
