/*
 * REST endpoints that hand checklist data straight to the service. The POST replaces a corporate's
 * checklist with the posted list and returns the saved rows, and the GET returns that corporate's
 * items wrapped in one parent.
 */
package com.miterex.dataCollecChkList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/data/collection/check")
public class DataCollecChkListController {
	
	@Autowired
	private DataCollecChkListService updatedService;
	
	
	@PostMapping("/save")
	public List<DataCollecChkList> save(@RequestBody List<DataCollecChkList> updatedList) {
		return updatedService.save(updatedList);
	}
	
	
	@GetMapping("/list")
	public List<DataCollecChkList> list(@RequestParam("gid") int gid) {
		return updatedService.list(gid);
	}
	

}
