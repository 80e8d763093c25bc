/*
 * REST endpoints for corporate classification records: create or update, fetch one, list all, list
 * active, and soft delete. Create and delete write an audit trail entry through AuditTrailService
 * alongside the change, while the three read endpoints pass straight to the service. An update
 * first loads the stored record so its creator fields carry over. Delete sets the isDeleted flag
 * and saves through the DAO instead of removing the row.
 */
package com.miterex.Settings.corporateClassification;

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
@RequestMapping("/api/corporate/classification")
public class CorporateClassificationController {

	@Autowired
	private CorporateClassificationService service;

	@Autowired
	private CorporateClassificationDao dao;
	
	@Autowired
	private AuditTrailService auditTrailService;

	/**
	 * One endpoint serves both insert and update: a non-null id in the body selects the update
	 * path. The userName, moduleName and system_ip query parameters are required and are only used
	 * for the audit entry.
	 */
	@PostMapping("/create")
	public ResponseEntity<CorporateClassification> create(@RequestBody CorporateClassification req, BindingResult bindingResult, @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName , @RequestParam("system_ip") String ip ) 
	{
		// Binding errors skip all work and answer 400 with no body.
		if (!bindingResult.hasErrors()) {
			try
			{
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				if(req.getId() != null) 
				{
					// The stored state must be read before service.create overwrites it, so the
					// audit entry can compare old and new values. If no record exists, the null
					// body fails at the next lines and the catch answers 500.
					CorporateClassification previousData = service.getSingle(req.getId()).getBody();
					// modifiedBy must be numeric text; otherwise parsing throws and the request
					// ends in 500.
					auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					
					// The creator fields always come from the stored record, so any values sent in
					// the request for them are discarded.
					req.setCreatedBy(previousData.getCreatedBy());
					req.setCreatedDate(previousData.getCreatedDate());
					service.create(req, bindingResult);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				else 
				{
					service.create(req, bindingResult);
					// The audit entry is built only after the save returns, so a save that throws
					// leaves no audit entry.
					auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
			}
			// The body returned is the request object as the code above left it, not the service's
			// response.
			return new ResponseEntity<>(req, HttpStatus.OK);
		}
		return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/get/{id}")
	public ResponseEntity<CorporateClassification> getSingle(@PathVariable("id") Long id) {
		return service.getSingle(id);
	}

	@GetMapping("/list")
	public ResponseEntity<List<CorporateClassification>> getList() {
		return service.getList();
	}

	@GetMapping("/get/active")
	public ResponseEntity<List<CorporateClassification>> getActiveList() {
		return service.getActiveList();
	}
	
	@GetMapping("/delete")
	public ResponseEntity<CorporateClassification> delete(@RequestParam(name = "id", required = true) Long id, @RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName , @RequestParam("system_ip") String ip) 
	{
		// the service answers null when no entity has this id
		ResponseEntity<CorporateClassification> existing = service.getSingle(id);
		CorporateClassification corporateClassification = existing == null ? null : existing.getBody();
		if(null == corporateClassification)
			return ResponseEntity.notFound().build();
		
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		// userId must be numeric text. The parse here is not caught, so bad input fails the
		// request before anything is saved.
		auditTrailInfos.forDelete(corporateClassification,Long.parseLong(userId),userName, moduleName , ip);
		auditTrailInfos.setCreatedBy(corporateClassification.getCreatedBy());
		auditTrailInfos.setCreatedDate(corporateClassification.getCreatedDate());
		// The audit entry is written before the flag is set, so it records the record as it was
		// before deletion.
		auditTrailService.saveAuditTrails(auditTrailInfos);
		
		corporateClassification.setIsDeleted(true);
		return new ResponseEntity<>(dao.save(corporateClassification), HttpStatus.OK);
	}
}
