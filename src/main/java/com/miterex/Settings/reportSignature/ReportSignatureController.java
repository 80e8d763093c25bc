/*
 * Exposes list, branch lookup, save, view and remove endpoints for ReportSignature and delegates
 * all of them to ReportSignatureService. Reads from the service never include soft-deleted rows.
 * Save lets the service pick insert or update from the entity's resignID.
 */
package com.miterex.Settings.reportSignature;

import com.miterex.util.MarkerUtil;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
@RequestMapping("/api/corporate/reportSignature")
public class ReportSignatureController {
	
	private static final Logger log = LoggerFactory.getLogger(ReportSignatureController.class);
	
	@Autowired private ReportSignatureService serviceObj;
	
	@GetMapping("/list")
	public ResponseEntity<List<ReportSignature>> list(){
		return new ResponseEntity<List<ReportSignature>>(serviceObj.list(),HttpStatus.OK);
	}
	
	/**
	 * Returns the bare list without a ResponseEntity, so the status is always 200. The value is
	 * matched against branchName, not a numeric branch key.
	 */
	@GetMapping("/get/branch/wise")
	public List<ReportSignature> getByBranch(@RequestParam("branchId") String branchId){
		log.info(MarkerUtil.USL_MARKER, "branch id : "+branchId);
		return serviceObj.getByBranch(branchId);
	}
	
	
	@PostMapping("/save")
	public ResponseEntity<ReportSignature> save(@RequestBody @Valid ReportSignature reportSignature, BindingResult result){
		// With validation errors the body is echoed back with 400 and nothing is saved.
		if (!result.hasErrors()) {
			// A null resignID inserts and any other value merges. The submitted object is passed
			// on as is.
			serviceObj.saveOrUpdate(reportSignature);
			return new ResponseEntity<ReportSignature>(reportSignature, HttpStatus.OK);
		}
		return new ResponseEntity<ReportSignature>(reportSignature, HttpStatus.BAD_REQUEST);	
	}
	
	
	@GetMapping(value = "/view")
	public ResponseEntity<ReportSignature> view(@RequestParam(name = "id", required = true) int id) {
		// The repository uses getSingleResult, so an unknown or soft-deleted id raises an
		// exception here instead of returning a null body.
		return new ResponseEntity<ReportSignature>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	
	@GetMapping(value = "/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id) {
		
		// The removal is a soft delete done through the service, and the 200 response ignores its
		// Boolean result.
		serviceObj.removeById(id);
		
		return new ResponseEntity<Void>(HttpStatus.OK);
	}

}
