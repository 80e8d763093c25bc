/*
 * Exposes save and view endpoints for RemarksExport: save validates the JSON body and passes it to
 * RemarksExportService.saveOrUpdate, and view finds the row by the GeneralInfo corporate id.
 */
package com.miterex.remarksall.remarksexportperfomance;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/remraks/export")
public class RemarksExportController {

	@Autowired
	private RemarksExportService service;

	@PostMapping(value = "/save")
	public ResponseEntity<RemarksExport> save(@Valid @RequestBody RemarksExport obj, BindingResult result) {
		// BindingResult holds the @Valid errors; if there are any, nothing is saved and the body
		// comes back unchanged with status 400.
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity<RemarksExport>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<RemarksExport>(obj, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping(value = "/view")
	public ResponseEntity<RemarksExport> view(@RequestParam(name = "id", required = true) Integer id) {
		// The id parameter is a corporate id, not this entity's own id; when no row matches, the
		// body is empty but the status is still 200.
		return new ResponseEntity<RemarksExport>(service.findBygenId(id), HttpStatus.OK);
	}
}
