/*
 * Exposes save and view endpoints for RemarksMachinery: save checks the validated body and hands
 * it to RemarksMachineryService.saveOrUpdate, and view fetches the row linked to a given corporate
 * id.
 */
package com.miterex.remarksall.remarksimportmachinery;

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
@RequestMapping(value = "/api/corporate/remraks/machinery")
public class RemarksMachineryController {

	@Autowired
	private RemarksMachineryService service;

	@PostMapping(value = "/save")
	public ResponseEntity<RemarksMachinery> save(@Valid @RequestBody RemarksMachinery obj, BindingResult result) {
		// Validation errors from @Valid land in BindingResult; when present, the body is sent back
		// untouched with status 400 and nothing is stored.
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity<RemarksMachinery>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<RemarksMachinery>(obj, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping(value = "/view")
	public ResponseEntity<RemarksMachinery> view(@RequestParam(name = "id", required = true) Integer id) {
		// The id is the GeneralInfo corporate id; if no row is linked to it, the response has an
		// empty body and status 200.
		return new ResponseEntity<RemarksMachinery>(service.findBygenId(id), HttpStatus.OK);
	}

}
