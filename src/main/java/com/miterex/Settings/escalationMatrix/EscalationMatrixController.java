/*
 * Serves the escalation matrix settings over HTTP, with both services injected through the
 * constructor. Reads return EscalationMatrixService results wrapped in 200 responses. Save and
 * remove record an AuditTrailInfos entry, built from the caller's user name, module name and IP,
 * alongside each change. Removal is soft: the deleted flag is set and the row saved again, so
 * getAll and getActiveList stop showing it.
 */
package com.miterex.Settings.escalationMatrix;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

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
@RequestMapping("/api/corporate/setting/escalation-matrix")
public class EscalationMatrixController {
	
	private final AuditTrailService auditTrailService;
	private final EscalationMatrixService escalationMatrixService;
	
	@GetMapping("/list")
	public ResponseEntity<List<EscalationMatrixEntity>> findAll() {
		List<EscalationMatrixEntity> returnList = escalationMatrixService.getAll();
		return new ResponseEntity<List<EscalationMatrixEntity>>(returnList, HttpStatus.OK);
	}
	
	@GetMapping("/list/active")
	public ResponseEntity<List<EscalationMatrixEntity>> findActiveList() {
		return new ResponseEntity<List<EscalationMatrixEntity>>(escalationMatrixService.getActiveList(), HttpStatus.OK);
	}
	
	@GetMapping("/view")
	public ResponseEntity<EscalationMatrixEntity> findById(@RequestParam(name = "id", required = true) long id) {
		// getById answers null for an unknown id, so this returns 200 with an empty body rather
		// than 404.
		return new ResponseEntity<EscalationMatrixEntity>(escalationMatrixService.getById(id), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<EscalationMatrixEntity> saveEntity(@RequestBody EscalationMatrixEntity escalationMatrix, BindingResult result, @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
		if (!result.hasErrors()) {
			try {
				
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// A present id means an update. The stored row supplies the audit's old values and
				// the creation fields, so those survive whatever the request carries. modifiedBy
				// must parse as a numeric user id, else the catch answers 500.
				if(escalationMatrix.getId() != null) {
					EscalationMatrixEntity previousData = escalationMatrixService.getById(escalationMatrix.getId());
					auditTrailInfos.forUpdate(previousData, escalationMatrix, Long.parseLong(escalationMatrix.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					escalationMatrix.setCreatedBy(previousData.getCreatedBy());
					escalationMatrix.setCreatedDate(previousData.getCreatedDate());
					escalationMatrixService.save(escalationMatrix);
				} else {
					// A new row is saved before the audit entry, which reads createdBy from the
					// request as the numeric user id.
					escalationMatrixService.save(escalationMatrix);
					auditTrailInfos.forSave(escalationMatrix, Long.parseLong(escalationMatrix.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<EscalationMatrixEntity>(escalationMatrix, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			// The body echoes the request object, not the value save returned, in every branch
			// including the 500 and 400 ones.
			return new ResponseEntity<EscalationMatrixEntity>(escalationMatrix, HttpStatus.OK);
		} else {
			return new ResponseEntity<EscalationMatrixEntity>(escalationMatrix, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) long id, @RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
		EscalationMatrixEntity entity = escalationMatrixService.getById(id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		// userId comes as a string parameter and must be numeric; the audit keeps the stored
		// creation fields before the flag changes.
		auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(entity.getCreatedBy());
		auditTrailInfos.setCreatedDate(entity.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		// Setting the flag and saving the same entity updates its row instead of deleting it.
		entity.setIsDeleted(true);
		escalationMatrixService.save(entity);
		
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
	
	public EscalationMatrixController(final AuditTrailService auditTrailService, final EscalationMatrixService escalationMatrixService) {
		this.auditTrailService = auditTrailService;
		this.escalationMatrixService = escalationMatrixService;
	}
}
