/*
 * REST endpoints under /api/corporate/timeloanRemarks for writing and reading the single remark of
 * a GeneralInfo.
 */
package com.miterex.timeloanos.timeloanremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/timeloanRemarks")
public class TimeloanRemarksController  {
	@Autowired
	private TimeloanRemarksService service;

	/**
	 * Returns false instead of an error status when the service fails and rolls back.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody TimeloanRemarks obj){
		return service.saveOrUpdate(obj);
	}

	/**
	 * The id parameter is passed on as a corporate id, not the remark's own id. The result is null
	 * when no remark matches.
	 */
	@GetMapping("/view")
	public TimeloanRemarks view(@RequestParam(name = "id",required = true) Integer id){
		return service.findByCorporateId(id);
	}

}
