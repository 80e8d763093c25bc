/*
 * REST endpoints under /api/corporate/navsetting/head that hand each request to HeadService and
 * wrap the result in a ResponseEntity. Reads list every Head, list active ones, or fetch one by
 * id. Writes either save or update a posted Head, or soft-delete one by id. Every path answers 200
 * except a save whose body fails validation, which gets 400.
 */
package com.miterex.navigationsetting.head;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("/api/corporate/navsetting/head")
public class HeadController {

	@Autowired
	HeadService serviceObj;

	@GetMapping("/list")
	public ResponseEntity<List<Head>> list() {
		return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
	}

	@GetMapping("/list/active")
	public ResponseEntity<List<Head>> listActive() {
		return new ResponseEntity<>(serviceObj.listActive(), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<Head> save(@Valid @RequestBody Head head, BindingResult result) {
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(head);
			return new ResponseEntity<Head>(head, HttpStatus.OK);
		} else
			return new ResponseEntity<Head>(head, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<Head> view(@RequestParam(name = "id", required = true) int id) {
		// The repository uses getSingleResult and also filters out soft-deleted rows. So an id
		// with no live row ends in an exception, not a null body.
		return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id) {
		// Removal is a soft delete reached by GET. The service's Boolean result is ignored, so the
		// reply is 200 either way.
		serviceObj.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}

}
