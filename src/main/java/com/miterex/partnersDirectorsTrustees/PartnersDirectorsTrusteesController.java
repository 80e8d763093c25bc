/*
 * REST endpoints under /api/partnersDirectorsTrustees that pass the JSON body or path value
 * straight to the service, with no checks of their own.
 */
package com.miterex.partnersDirectorsTrustees;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/partnersDirectorsTrustees")
public class PartnersDirectorsTrusteesController {

	@Autowired
	private PartnersDirectorsTrusteesService partnersDirectorsTrusteesService;

	/**
	 * Replaces every record of the corporate named by the first list item; the service's null
	 * result on bad input or error is returned as is.
	 */
	@PostMapping("/save")
	public PartnersDirectorsTrusteesWrapper save(@RequestBody PartnersDirectorsTrusteesWrapper reqEntity) {
		return partnersDirectorsTrusteesService.save(reqEntity);
	}

	/**
	 * cid is the corporate ID; a path segment that is not an integer fails binding before the
	 * service is called.
	 */
	@GetMapping("/{cid}")
	public PartnersDirectorsTrusteesWrapper get(@PathVariable("cid") Integer cid) {
		return partnersDirectorsTrusteesService.get(cid);
	}
}
