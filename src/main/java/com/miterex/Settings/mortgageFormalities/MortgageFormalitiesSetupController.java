/*
 * REST endpoints for mortgage formalities, delegating reads and saves to
 * MortgageFormalitiesSetupService and recording changes through AuditTrailService. Create handles
 * both new rows and updates: a present id loads the stored row so the audit entry can compare old
 * and new data and the creation fields can be kept. Delete looks the row up, returns 404 when it
 * is missing, otherwise writes a delete audit entry and saves the row with isDeleted set, using
 * the DAO directly.
 */
package com.miterex.Settings.mortgageFormalities;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/mortgage/formalities")
public class MortgageFormalitiesSetupController {

	@Autowired
	private MortgageFormalitiesSetupService service;

	@Autowired
	private MortgageFormalitiesSetupDao dao;

	@Autowired
	private AuditTrailService auditTrailService;

	@PostMapping("/create")
	public ResponseEntity<MortgageFormalitiesSetup> create(@RequestBody MortgageFormalitiesSetup req,
			BindingResult bindingResult, 
			@RequestParam("userName") String userName,
			@RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
	
			// Binding errors skip everything and fall through to the bodyless 400 at the end of
			// the method.
			if(!bindingResult.hasErrors()) {
				try {
					AuditTrailInfos auditTrailInfos=new AuditTrailInfos();
					if(req.getId() !=null) {
						// getSingle returns null for an unknown id, so getBody throws here and the
						// request ends in the catch as a 400.
						MortgageFormalitiesSetup previousData = service.getSingle(req.getId()).getBody();
						// modifiedBy is parsed to a Long; a non-numeric value throws and also ends
						// as a 400.
						auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);
						auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
						auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
						auditTrailService.saveAuditTrails(auditTrailInfos);
						// Creation fields are taken from the stored row, so the update keeps the
						// original values.
						req.setCreatedBy(previousData.getCreatedBy());
						req.setCreatedDate(previousData.getCreatedDate());
						// The service's response is not used; the request object itself is
						// returned below.
						service.create(req, bindingResult);
					}
					else{
						// The new row is saved before its audit entry is built; createdBy is
						// parsed only afterwards, so a non-numeric value leaves the row saved,
						// skips the audit entry, and still answers 400.
						service.create(req, bindingResult);
						auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
						auditTrailService.saveAuditTrails(auditTrailInfos);
					}
					return new ResponseEntity<MortgageFormalitiesSetup>(req, HttpStatus.OK);
				}catch(Exception ex) {
					ex.printStackTrace();
					// Unlike binding errors, failures here are printed first, but they likewise
					// answer 400 with no body.
					return new ResponseEntity<MortgageFormalitiesSetup>(HttpStatus.BAD_REQUEST);
				}
		}
			return new ResponseEntity<MortgageFormalitiesSetup>(HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/get/{id}")
	public ResponseEntity<MortgageFormalitiesSetup> getSingle(@PathVariable("id") Long id) {
		return service.getSingle(id);
	}

	@GetMapping("/list")
	public ResponseEntity<List<MortgageFormalitiesSetup>> getList() {
		return service.getList();
	}

	/**
	 * Returns rows that are enabled and not soft-deleted.
	 */
	@GetMapping("/get/active")
	public ResponseEntity<List<MortgageFormalitiesSetup>> getActiveList() {
		return service.getActiveList();
	}

	@GetMapping("/delete")
	public ResponseEntity<MortgageFormalitiesSetup> delete(@RequestParam(name = "id", required = true) Long id,
			@RequestParam("userName") String userName, @RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {

		// getSingle returns null when no entity exists for the id
		ResponseEntity<MortgageFormalitiesSetup> single = service.getSingle(id);
		MortgageFormalitiesSetup mortgageFormalitiesSetup = single == null ? null : single.getBody();

		// Covers both an unknown id and a failed lookup, since the service returns null for
		// either.
		if (mortgageFormalitiesSetup == null) {
			return ResponseEntity.notFound().build();
		}

		// forauditTrail
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(mortgageFormalitiesSetup, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(mortgageFormalitiesSetup.getCreatedBy());
		auditTrailInfos.setCreatedDate(mortgageFormalitiesSetup.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);

		// Soft delete: the row stays in the table and is only hidden from the list endpoints.
		mortgageFormalitiesSetup.setIsDeleted(true);
		
		return new ResponseEntity<MortgageFormalitiesSetup>(dao.save(mortgageFormalitiesSetup), HttpStatus.OK);

	}

	
}
