/*
 * REST endpoints for documentation remarks. POST validates the body and, if it is valid, hands it
 * to the service's upsert and echoes the submitted object back. GET returns the row for a
 * corporate id.
 */
package com.miterex.remarksall.remarksdocumentation;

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
@RequestMapping("/api/corporate/remraks/documentation")
public class RemarksDocumentationController {

	@Autowired
	private RemarksDocumentationService service;

	@PostMapping("/save")
	public ResponseEntity<RemarksDocumentation> save(@RequestBody @Valid RemarksDocumentation obj,
			BindingResult result) {

		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity<RemarksDocumentation>(obj, HttpStatus.OK);
		}
		// Invalid input is never saved. The client gets its own object back with 400.
		return new ResponseEntity<RemarksDocumentation>(obj, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<RemarksDocumentation> view(@RequestParam(name = "id", required = true) Integer id) {

		// Answers 200 even when no row matches, with a null body.
		return new ResponseEntity<RemarksDocumentation>(service.findBygenId(id), HttpStatus.OK);
	}

}
