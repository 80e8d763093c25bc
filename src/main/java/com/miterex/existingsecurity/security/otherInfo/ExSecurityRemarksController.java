/*
 * Exposes saving and lookup of a remark over HTTP and passes both to ExSecurityRemarksService,
 * binding the JSON body straight to the entity.
 */
package com.miterex.existingsecurity.security.otherInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/exSecurityRemarks")
public class ExSecurityRemarksController {

	@Autowired
	private ExSecurityRemarksService service;

	@PostMapping("/save")
	public boolean save(@RequestBody ExSecurityRemarks obj) {
		// A failure the service catches comes back as false with a normal status, not as an error
		// response.
		return service.saveOrUpdate(obj);
	}

	@GetMapping("/view")
	public ExSecurityRemarks view(@RequestParam(name = "id", required = true) Integer id) {
		// The id is a corporate id, not the remark's own id; when no remark matches, the response
		// body is empty.
		return service.findByCorporateId(id);

	}

}
