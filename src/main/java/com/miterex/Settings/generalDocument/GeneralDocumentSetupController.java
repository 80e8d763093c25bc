/*
 * Handles HTTP create or update, read, list and soft delete of general document setups, and writes
 * an audit-trail entry alongside each change. Create and delete build an AuditTrailInfos and save
 * it through AuditTrailService around the entity write, while reads pass straight to
 * GeneralDocumentSetupService. A delete only flags the row, so the service's list methods filter
 * it out.
 */
package com.miterex.Settings.generalDocument;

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
@RequestMapping("/api/corporate/general/document")
public class GeneralDocumentSetupController {

	@Autowired
	private GeneralDocumentSetupService service;

	@Autowired
	private GeneralDocumentSetupDao dao;
	
	
	@Autowired
	private AuditTrailService auditTrailService;

	@PostMapping("/create")
	public ResponseEntity<GeneralDocumentSetup> create(
			@RequestBody GeneralDocumentSetup req, BindingResult bindingResult,
			@RequestParam("userName") String userName,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {

		// A binding error skips both the save and the audit and answers 400.
		if (!bindingResult.hasErrors()) {
			try {
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// A non-null id means an update: the stored version is loaded first so the audit
				// entry receives both old and new states, and so the original creator and creation
				// date are carried onto the incoming object.
				if (req.getId() != null) {
					GeneralDocumentSetup previousData = service
							.getSingle(req.getId()).getBody();
					// modifiedBy must parse as a long; a non-numeric value throws
					// NumberFormatException and also ends in a 500.
					auditTrailInfos.forUpdate(previousData, req,
							Long.parseLong(req.getModifiedBy()), userName,
							moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData
							.getCreatedDate());

					// On update the audit is written before the entity save, so it has already
					// been made if that save then fails.
					auditTrailService.saveAuditTrails(auditTrailInfos);

					req.setCreatedBy(previousData.getCreatedBy());
					req.setCreatedDate(previousData.getCreatedDate());
					service.create(req, bindingResult);
				} else {
					// New records are saved before the audit so that req carries its generated id
					// when forSave reads it; createdBy must parse as a long.
					service.create(req, bindingResult);
					auditTrailInfos.forSave(req,
							Long.parseLong(req.getCreatedBy()), userName,
							moduleName, ip);

					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				// Replies with the request object, not the entity the service returned.
				return new ResponseEntity<GeneralDocumentSetup>(req,
						HttpStatus.OK);

			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<GeneralDocumentSetup>(
						HttpStatus.INTERNAL_SERVER_ERROR);
			}
		}

		return new ResponseEntity<GeneralDocumentSetup>(HttpStatus.BAD_REQUEST);

	}

	@GetMapping("/get/{id}")
	public ResponseEntity<GeneralDocumentSetup> getSingle(
			@PathVariable("id") Long id) {
		return service.getSingle(id);
	}

	@GetMapping("/list")
	public ResponseEntity<List<GeneralDocumentSetup>> getList() {
		return service.getList();
	}

	@GetMapping("/get/active")
	public ResponseEntity<List<GeneralDocumentSetup>> getActiveList() {
		return service.getActiveList();
	}

	@GetMapping("/delete")
	public ResponseEntity<GeneralDocumentSetup> delete(
			@RequestParam(name = "id", required = true) Long id,
			@RequestParam("userName") String userName,
			@RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {

		// the service answers null when the id is unknown
		ResponseEntity<GeneralDocumentSetup> single = service.getSingle(id);
		GeneralDocumentSetup generalDocumentSetup = single != null ? single.getBody() : null;
		// An unknown id answers 404 before any audit entry is written.
		if (generalDocumentSetup == null) {
			return ResponseEntity.notFound().build();
		} else {
			AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

			// Unlike create, the acting user id comes from the query string; it must be numeric.
			auditTrailInfos.forDelete(generalDocumentSetup, Long.parseLong(userId),
					userName, moduleName, ip);
			auditTrailInfos.setCreatedBy(generalDocumentSetup.getCreatedBy());
			auditTrailInfos.setCreatedDate(generalDocumentSetup.getCreatedDate());
			
			auditTrailService.saveAuditTrails(auditTrailInfos);
			
			// Soft delete: the row stays and is saved with its deleted flag set, so getList and
			// getActiveList drop it while getSingle still finds it.
			generalDocumentSetup.setIsDeleted(true);
			return new ResponseEntity<GeneralDocumentSetup>(dao.save(generalDocumentSetup),
					HttpStatus.OK);
		}

	}

}
