/*
 * REST endpoints under /api/corporate/strength pass each request straight to
 * StrengthAndWeaknessService to list, save, view or remove entries. Every handler wraps its result
 * in a ResponseEntity. Only save can answer with a status other than 200.
 */
package com.miterex.strengthweakness;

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
@RequestMapping("/api/corporate/strength")
public class StrengthAndWeaknessController {
	
	@Autowired
	private StrengthAndWeaknessService serviceObj;
	
	@GetMapping("/list")
	public ResponseEntity<List<StrengthAndWeakness>> list() {
		return new ResponseEntity<List<StrengthAndWeakness>>(serviceObj.list(), HttpStatus.OK);
	}
	
	@PostMapping("/save")
	public ResponseEntity<StrengthAndWeakness> save(@RequestBody @Valid StrengthAndWeakness obj, BindingResult result) {
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(obj);
			return new ResponseEntity<StrengthAndWeakness>(obj, HttpStatus.OK); 
		} else {
			// On validation errors nothing is saved, and the submitted object is echoed back with
			// 400 so the client can see what it sent.
			return new ResponseEntity<StrengthAndWeakness>(obj, HttpStatus.BAD_REQUEST); 
		}
	}
	
	@GetMapping("/view") 
	public ResponseEntity<StrengthAndWeakness> view(@RequestParam(name="id",required=true) Long id) {
		return new ResponseEntity<StrengthAndWeakness>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	/**
	 * Removal is reached by GET with a required id; a request without id is rejected by Spring
	 * before this method runs.
	 */
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name="id",required=true) Long id) {    
		serviceObj.remove(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
}
