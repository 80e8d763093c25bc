/*
 * Serves list, save, view and remove requests for RelationWithOwner records and passes each one to
 * RelationWithOwnerService. Every handler wraps the service result in a ResponseEntity, so Spring
 * writes it as the response body even though the class is a plain @Controller. Save is the only
 * handler that reads stored data before writing.
 */
package com.miterex.Settings.relationWithOwner;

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
@RequestMapping("/api/corporate/setting/relation-with-owner")
public class RelationWithOwnerController {
	
	@Autowired  RelationWithOwnerService serviceObj;
	
	@GetMapping("/list")
	public ResponseEntity<List<RelationWithOwner>> list(){
		return new ResponseEntity<List<RelationWithOwner>>(serviceObj.list(),HttpStatus.OK);
	}
	
	
	@PostMapping("/save")
	public ResponseEntity<RelationWithOwner> save(@RequestBody @Valid RelationWithOwner relationWithOwner, BindingResult result){
		// On validation errors nothing is stored, and the submitted object comes back unchanged
		// with status 400.
		if (!result.hasErrors()) {
			// A non-null id means an update. The stored row is read first so the client cannot
			// change the creation audit fields by sending new values.
			if (relationWithOwner.getId()!=null) {
				// keep the original audit fields when updating
				RelationWithOwner relationWithOwnerDB = serviceObj.findById(relationWithOwner.getId());
				relationWithOwner.setCreatedBy(relationWithOwnerDB.getCreatedBy());
				relationWithOwner.setCreatedDate(relationWithOwnerDB.getCreatedDate());
			}
			// The service decides between insert and update. The returned body is the same
			// instance it was given.
			serviceObj.saveOrUpdate(relationWithOwner);
			return new ResponseEntity<RelationWithOwner>(relationWithOwner, HttpStatus.OK);
		}
		return new ResponseEntity<RelationWithOwner>(relationWithOwner, HttpStatus.BAD_REQUEST);	
	}
	
	
	@GetMapping(value = "/view")
	public ResponseEntity<RelationWithOwner> view(@RequestParam(name = "id", required = true) long id) {
		return new ResponseEntity<RelationWithOwner>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	
	/**
	 * A GET request triggers the removal. The response is always 200 because the service's result
	 * is not inspected.
	 */
	@GetMapping(value = "/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) long id) {
		
		serviceObj.removeById(id);
		
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
}
