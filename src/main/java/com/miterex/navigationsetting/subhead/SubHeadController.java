/*
 * REST endpoints under /api/corporate/navsetting/subhead for listing, viewing, saving and
 * soft-removing sub-headings. Every handler delegates to SubHeadService and wraps the result with
 * status 200, except a save that fails validation, which answers 400.
 */
package com.miterex.navigationsetting.subhead;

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
@RequestMapping("/api/corporate/navsetting/subhead")
public class SubHeadController {
	@Autowired
	SubHeadService serviceObj;
	
	/**
	 * All rows not soft-deleted, whatever their status, ordered by levelSet.
	 */
	@GetMapping("/list")
	public ResponseEntity<List<SubHead>> list() {
		return new ResponseEntity<List<SubHead>>(serviceObj.list(), HttpStatus.OK);
	}
	
	/**
	 * Only rows that are both not soft-deleted and have status true.
	 */
	@GetMapping("/list/active")
	public ResponseEntity<List<SubHead>> activeList() {
		return new ResponseEntity<List<SubHead>>(serviceObj.activeList(), HttpStatus.OK);
	}
	
	/**
	 * Non-deleted children of one heading, ordered by name.
	 */
	@GetMapping("/listByheadId")
	public ResponseEntity<List<SubHead>> list(@RequestParam(name="id",required=true)int id) {
		return new ResponseEntity<List<SubHead>>(serviceObj.listById(id), HttpStatus.OK);
	}
	
	/**
	 * A body without subheadid is inserted, and one with it is merged; see
	 * SubHeadService.saveOrUpdate.
	 */
	@PostMapping("/save")
	public ResponseEntity<SubHead> save(@RequestBody @Valid SubHead subHead, BindingResult result){
		if(!result.hasErrors()) {
			serviceObj.saveOrUpdate(subHead);
			return new ResponseEntity<SubHead>(subHead, HttpStatus.OK);
		}
		return new ResponseEntity<SubHead>(subHead, HttpStatus.BAD_REQUEST);
	}
	
	/**
	 * findById uses getSingleResult, so an unknown or soft-deleted id raises NoResultException
	 * instead of returning null.
	 */
	@GetMapping("/view")
	public ResponseEntity<SubHead> view(@RequestParam(name="id",required=true)int id) {
		return new ResponseEntity<SubHead>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	/**
	 * Soft delete: it sets the deleted flag instead of removing the row. The boolean from
	 * removeById is ignored, so the reply is 200 either way.
	 */
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name="id",required=true)int id) {
		serviceObj.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
}
