/*
 * REST endpoints under /api/corporate/subjectLine for listing, saving, viewing and fetching a
 * corporate's subject line. Each call is passed to SubjectLineService, and the result is mostly
 * wrapped as 200 OK. Saving runs bean validation first, and the repository then replaces any
 * existing line for the same corporate.
 */
package com.miterex.subjectline;

import java.util.List;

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
@RequestMapping(value = "/api/corporate/subjectLine")
public class SubjectLineController {
	
	@Autowired
	private SubjectLineService serviceObj;

	@GetMapping(value = "/list")
	public ResponseEntity<List<SubjectLine>> list() {
		return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
	}
	@PostMapping(value = "/save")
	public ResponseEntity<SubjectLine> save(@RequestBody @Valid SubjectLine obj, BindingResult result) {
		// Because BindingResult follows the @Valid parameter, validation failures land here
		// instead of raising an exception. The unsaved input is then echoed back with status 400.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(obj);
			// The same instance is returned after saving, so it carries the id that Hibernate
			// assigned during the save.
			return new ResponseEntity<>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
		}
	}
	
	@GetMapping(value = "/view")
	public ResponseEntity<SubjectLine> view(@RequestParam(name = "id", required = true) Long id) {
		// Returns 200 even when nothing matches, because the repository then hands back an empty
		// SubjectLine rather than null.
		return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	@GetMapping(value = "/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) Long id) {
		return new ResponseEntity<>(HttpStatus.OK);
	}

	@GetMapping("/get")
	public SubjectLine getByGid(@RequestParam("gid") String gid){
		// gid arrives as a string and is only parsed to an int inside the repository, so a
		// non-numeric value fails there with NumberFormatException.
		return serviceObj.getByGid(gid);
	}
}
