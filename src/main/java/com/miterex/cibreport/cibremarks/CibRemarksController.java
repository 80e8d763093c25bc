/*
 * REST endpoints for CIB remarks. POST /save hands the JSON body to CibRemarksService.saveOrUpdate
 * and returns its success flag. GET /view reads the remark for a corporate id.
 */
package com.miterex.cibreport.cibremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = { "/api/corporate/cibinfoRemarks" })
public class CibRemarksController {

	@Autowired
	private CibRemarksService service;

	@PostMapping(value = { "/save" })
	public boolean save(@RequestBody CibRemarks obj) {
		// A failed save comes back as false with a normal response, since the service catches the
		// exception itself.
		return service.saveOrUpdate(obj);
	}

	@GetMapping(value = { "/view" })
	public CibRemarks view(@RequestParam(name = "id", required = true) Integer id) {
		// The id is the GeneralInfo corporate id, not the remark's own id; a null body means no
		// remark matched.
		return service.findByCorporateId(id);
	}

}
