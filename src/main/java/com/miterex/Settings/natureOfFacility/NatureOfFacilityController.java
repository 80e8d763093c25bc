/*
 * Serves the REST endpoints for nature-of-facility records and writes an audit-trail entry beside
 * each create, update and delete. Reads and saves go through NatureOfFacilityService. The delete
 * endpoint writes straight through the DAO. For an update, the stored record is read before the
 * save, so the audit entry holds both old and new values and the original creator fields are kept.
 * Deletion only sets the isDeleted flag, which the service's list queries then filter out.
 */
package com.miterex.Settings.natureOfFacility;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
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
@RequestMapping("/api/corporate/setting/nature/of/facility")
public class NatureOfFacilityController {

	@Autowired
	private NatureOfFacilityService service;

	@Autowired
	private AuditTrailService auditTrailService;

	@Autowired
	private NatureOfFacilityDao natureOfFacilityDao;

	@PostMapping("/create")
	public ResponseEntity<NatureOfFacility> create(@RequestBody NatureOfFacility req, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		// The endpoint does nothing unless binding produced no errors; otherwise it answers 400
		// with an empty body.
		if (!result.hasErrors()) {
			try {
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// A non-null id means an update, so the stored copy is loaded first for the audit
				// comparison.
				if (req.getId() != null) {
					NatureOfFacility previousData = service.getSingle(Long.parseLong(String.valueOf(req.getId())))
							.getBody();
					auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName,
							moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					// The stored creator and creation date are copied onto the request so that
					// saving it keeps them rather than whatever the client sent.
					req.setCreatedBy(previousData.getCreatedBy());
					req.setCreatedDate(previousData.getCreatedDate());

					service.create(req, result);
				} else {
					// The record is saved before the audit entry is built, so if createdBy fails
					// to parse as a long the row is already stored when the catch below answers
					// 400.
					service.create(req, result);
					auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				// The response body is the request object itself, not the value returned by the
				// service's save.
				return ResponseEntity.ok(req);
			} catch (Exception e) {
				e.printStackTrace();
				return ResponseEntity.badRequest().build();
			}
		}
		return ResponseEntity.badRequest().build();
	}

	@GetMapping("/get/{id}")
	public ResponseEntity<NatureOfFacility> getSingle(@PathVariable("id") Long id) {
		return service.getSingle(id);
	}

	@GetMapping("/list")
	public ResponseEntity<List<NatureOfFacility>> getList() {
		return service.getList();
	}

	@GetMapping("/get/active")
	public ResponseEntity<List<NatureOfFacility>> getActiveList() {
		return service.getActiveList();
	}
	
	/**
	 * This is a soft delete: the audit entry is written first, then the row is kept with isDeleted
	 * set to true. This code has no try block, so exceptions reach the caller.
	 */
	@GetMapping("/delete")
	public boolean delete(@RequestParam("id") String id, @RequestParam("userName") String userName,
			@RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		NatureOfFacility facility = service.getSingle(Long.parseLong(id)).getBody();
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(facility, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(facility.getCreatedBy());
		auditTrailInfos.setCreatedDate(facility.getCreatedDate());

		auditTrailService.saveAuditTrails(auditTrailInfos);
		facility.setIsDeleted(true);
		natureOfFacilityDao.save(facility);
		return true;
	}
}
