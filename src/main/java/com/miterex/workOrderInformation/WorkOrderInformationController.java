/*
 * Routes work-order HTTP requests to WorkOrderInformationService. POST /save persists the JSON
 * body, and GET /{cid} loads the entry for that corporate id or returns an empty body when there
 * is none.
 */
package com.miterex.workOrderInformation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/work-order-information/")
@RestController
public class WorkOrderInformationController {
	@Autowired
	private WorkOrderInformationService service;
	
	@PostMapping("/save")
	public WorkOrderInformation save(@RequestBody final WorkOrderInformation reqEntity) {
		// Any failure inside the service comes back as a wrapped RuntimeException.
		return service.save(reqEntity);
	}
	@GetMapping("/{cid}")
	public WorkOrderInformation get(@PathVariable("cid") final String cid) {
		// The id is passed through as raw text. The DAO matches it exactly, so no numeric
		// conversion happens on reads.
		return service.get(cid);
	}

}
