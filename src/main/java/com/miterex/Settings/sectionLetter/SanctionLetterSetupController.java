/*
 * Exposes sanction-letter setup over HTTP. The create endpoint handles both insert and update, the
 * read endpoints pass straight through to the service, and delete marks the row as deleted rather
 * than removing it. Every write also records an audit trail entry built from the caller's user
 * name, module name and IP, which arrive as request parameters. For updates the stored copy is
 * loaded first, so the audit trail can compare old and new values and the original creator fields
 * are carried over.
 */
package com.miterex.Settings.sectionLetter;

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
@RequestMapping("/api/corporate/sanction/letter")
public class SanctionLetterSetupController {
	
	@Autowired
	private SanctionLetterSetupService service;
	
	@Autowired
	private SanctionLetterSetupDao dao;
	
	@Autowired
	private AuditTrailService auditTrailService;
	
	@PostMapping("/create")
	public ResponseEntity<SanctionLetterSetup> create(@RequestBody SanctionLetterSetup req, BindingResult bindingResult,@RequestParam("userName") String userName,@RequestParam("moduleName") String moduleName,@RequestParam("system_ip") String ip) {
	    // Any exception below ends in a 500 with no body. This includes a non-numeric modifiedBy
	    // or createdBy in Long.parseLong and the IllegalStateException the service throws on a
	    // failed save.
	    try {
	        if (!bindingResult.hasErrors()) {
	            AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

	            // A non-null id means an existing row is being edited. The previous copy is read
	            // before anything is saved, so the audit trail sees the old values.
	            if (req.getId() != null) {
	                SanctionLetterSetup previousData = service.getSingle(req.getId()).getBody();

	                // Set audit trail for update
	                auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);

	                // Retain original created info
	                auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
	                auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

	                // Save audit trail
	                auditTrailService.saveAuditTrails(auditTrailInfos);

	                // Preserve created info on current request object
	                req.setCreatedBy(previousData.getCreatedBy());
	                req.setCreatedDate(previousData.getCreatedDate());

	                // Save updated entity
	                service.create(req, bindingResult);

	            } else {
	                // Insert new entity
	                service.create(req, bindingResult);

	                // Audit trail for save
	                auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
	                auditTrailService.saveAuditTrails(auditTrailInfos);
	            }
	            // The response echoes the request object, not the entity returned by the service.
	            return new ResponseEntity<>(req, HttpStatus.OK);
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	        return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
	    }

	    // Reached only when binding reported errors.
	    return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
	}
	
	@GetMapping("/get/{id}")
	public ResponseEntity<SanctionLetterSetup> getSingle(@PathVariable("id") Long id) {
		return service.getSingle(id);
		
	}
	
	
	
	@GetMapping("/list")
	public ResponseEntity<List<SanctionLetterSetup>> getList() {
		return service.getList();
		
	}
	
	
	@GetMapping("/get/active")
	public ResponseEntity<List<SanctionLetterSetup>> getActiveList() {
		return service.getActiveList();
		
	}
	
	
	
	
	
	/**
	 * Soft delete over GET. The row stays in the table with its deleted flag set, so getList and
	 * getActiveList hide it, while getSingle still returns it.
	 */
	@GetMapping("/delete")
	public ResponseEntity<SanctionLetterSetup> delete(@RequestParam(name = "id", required = true) Long id, @RequestParam("userName") String userName,@RequestParam("userId") String userId,@RequestParam("moduleName") String moduleName,@RequestParam("system_ip") String ip) {

		ResponseEntity<SanctionLetterSetup> single = service.getSingle(id);
		// The service returns null rather than an empty response when the id is unknown, hence the
		// null check before reading the body and the 404 below.
		SanctionLetterSetup sanctionLetterSetup = single == null ? null : single.getBody();

		if (sanctionLetterSetup == null) {
			return ResponseEntity.notFound().build();

		}
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		// Here the acting user comes from the userId parameter, not from a field on the entity as
		// in create. A non-numeric value throws before anything is saved.
		auditTrailInfos.forDelete(sanctionLetterSetup, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(sanctionLetterSetup.getCreatedBy());
		auditTrailInfos.setCreatedDate(sanctionLetterSetup.getCreatedDate());

		auditTrailService.saveAuditTrails(auditTrailInfos);

		sanctionLetterSetup.setIsDeleted(true);

		// The saved entity, now flagged as deleted, is returned with 200.
		return new ResponseEntity(dao.save(sanctionLetterSetup), HttpStatus.OK);

	}
	
	

}
