/*
 * REST endpoints under /api/corporate/others/terms/condition create, update, read and soft-delete
 * OthersTermsConditionSetup records. Writes and reads go through the service, while delete saves
 * through the DAO directly. Every create, update and delete also stores an AuditTrailInfos entry
 * built from the request's user name, module name and client IP.
 */
package com.miterex.Settings.othersTermsCondition;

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
@RequestMapping("/api/corporate/others/terms/condition")
public class OthersTermsConditionSetupController {
  @Autowired
  private OthersTermsConditionSetupService service;
  @Autowired
  private OthersTermsConditionSetupDao dao;
  @Autowired
  private AuditTrailService auditTrailService;

  /**
   * Handles both insert and update: a body with an id updates that row, and one without an id
   * inserts a new row. Binding errors give 400, and any exception inside, including a non-numeric
   * modifiedBy or createdBy, gives 500 with no body.
   */
  @PostMapping("/create")
  public ResponseEntity<OthersTermsConditionSetup> create(@RequestBody OthersTermsConditionSetup req,
      BindingResult bindingResult,@RequestParam("userName") String userName,
      @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {

    if (!bindingResult.hasErrors()) {
      try {
    	AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
    	if (req.getId() != null) {
			// The stored row is read before saving so the audit entry can compare old and new
			// values. If no row has this id, getSingle returns null, getBody throws, and the
			// request ends as a 500.
			final OthersTermsConditionSetup previousData = (OthersTermsConditionSetup) this.service.getSingle(req.getId()).getBody();
			auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);
			auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
			auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
			this.auditTrailService.saveAuditTrails(auditTrailInfos);
			// Creation fields are copied from the stored row, so an update keeps the original
			// creator and date whatever the client sent.
			req.setCreatedBy(previousData.getCreatedBy());
			req.setCreatedDate(previousData.getCreatedDate());
			this.service.create(req, bindingResult);
		} else {
			// The entity is saved before auditing so the generated id is already set on req when
			// forSave records it.
			this.service.create(req, bindingResult);
			auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
			this.auditTrailService.saveAuditTrails(auditTrailInfos);
		}
		return new ResponseEntity<>(req, HttpStatus.OK);
      } catch (Exception e) {
        e.printStackTrace();
        return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
      }
    }
    return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
  }

  @GetMapping("/get/{id}")
  public ResponseEntity<OthersTermsConditionSetup> getSingle(@PathVariable("id") Long id) {
    return this.service.getSingle(id);
  }

  @GetMapping("/list")
  public ResponseEntity<List<OthersTermsConditionSetup>> getList() {
    return this.service.getList();
  }

  @GetMapping("/get/active")
  public ResponseEntity<List<OthersTermsConditionSetup>> getActiveList() {
    return this.service.getActiveList();
  }
  
  /**
   * This is a soft delete: the row stays with its deleted flag set, so the list endpoints drop it
   * but getSingle still returns it by id. The audit entry is saved before the flag changes, and a
   * non-numeric userId throws here uncaught.
   */
  @GetMapping("/delete")
	public ResponseEntity<OthersTermsConditionSetup> delete(
			@RequestParam(name = "id", required = true) Long id, 
			@RequestParam("userName") String userName,
			@RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {

		OthersTermsConditionSetup othersTermsConditionSetup = (OthersTermsConditionSetup) this.service.getSingle(id).getBody();

		if (othersTermsConditionSetup == null) {
			return ResponseEntity.notFound().build();
		}
		final AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(othersTermsConditionSetup, Long.parseLong(userId),userName,moduleName,ip);

		auditTrailInfos.setCreatedBy(othersTermsConditionSetup.getCreatedBy());
		auditTrailInfos.setCreatedDate(othersTermsConditionSetup.getCreatedDate());
		this.auditTrailService.saveAuditTrails(auditTrailInfos);
		othersTermsConditionSetup.setIsDeleted(true);
		return new ResponseEntity<>(this.dao.save(othersTermsConditionSetup), HttpStatus.OK);
	}
}
