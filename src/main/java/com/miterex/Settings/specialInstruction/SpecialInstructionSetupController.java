/*
 * Exposes REST endpoints for special-instruction settings and delegates reads to
 * SpecialInstructionSetupService. Every create, update and delete also records an audit trail
 * entry through AuditTrailService. Write calls take the acting user, module and client IP as
 * request parameters and pass them into AuditTrailInfos. Deletion is soft: the row is flagged
 * deleted and saved through the Dao, and the list endpoints then leave it out.
 */
package com.miterex.Settings.specialInstruction;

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
@RequestMapping(value = "/api/corporate/special/instruction")
public class SpecialInstructionSetupController {

    @Autowired
    private SpecialInstructionSetupService service;
    @Autowired
    private SpecialInstructionSetupDao dao;
    @Autowired
    private AuditTrailService auditTrailService;

    @PostMapping(value = "/create")
    public ResponseEntity<SpecialInstructionSetup> create(@RequestBody SpecialInstructionSetup req, BindingResult bindingResult,
                                                          @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
                                                          @RequestParam("system_ip") String ip) {
        if (!bindingResult.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                // A present id means update, so the stored row is loaded first and the audit
                // record can compare old and new values. If no row exists, getSingle returns null,
                // getBody throws, and the catch answers 400.
                if(req.getId() != null) {
                    SpecialInstructionSetup previousData = service.getSingle(req.getId()).getBody();

                    // modifiedBy arrives as a string; a null or non-numeric value makes parseLong
                    // throw, which also ends in 400.
                    auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    // The creation fields are copied from the stored row so an update cannot
                    // replace them with whatever the client sent.
                    req.setCreatedBy(previousData.getCreatedBy());
                    req.setCreatedDate(previousData.getCreatedDate());
                    service.create(req, bindingResult);
                }else {
                    // The save runs before the audit, so if the save fails, the service's
                    // IllegalStateException jumps to the catch before any audit entry is written.
                    service.create(req, bindingResult);
                    auditTrailInfos.forSave(req,  Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
                // The response body is the request object, not the instance returned by the save.
                return new ResponseEntity<>(req, HttpStatus.OK);
            } catch (Exception e) {
                e.printStackTrace();
                return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
            }
        }
        return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
    }

    @GetMapping(value = "/get/{id}")
    public ResponseEntity<SpecialInstructionSetup> getSingle(@PathVariable("id") Long id) {
        return service.getSingle(id);
    }

    @GetMapping(value = "/list")
    public ResponseEntity<List<SpecialInstructionSetup>> getList() {
        return service.getList();
    }

    @GetMapping(value = "/get/active")
    public ResponseEntity<List<SpecialInstructionSetup>> getActiveList() {
        return service.getActiveList();
    }

    @GetMapping("/delete")
    public ResponseEntity<SpecialInstructionSetup> delete(
            @RequestParam(name = "id", required = true) Long id,
            @RequestParam("userName") String userName, @RequestParam("userId") String userId,
            @RequestParam("moduleName") String moduleName,
            @RequestParam("system_ip") String ip) {

        // the service returns null when the id is not found
        ResponseEntity<SpecialInstructionSetup> single = service.getSingle(id);
        // A null response and a null body are both treated as not found. getSingle does not filter
        // soft-deleted rows, so an id that was already deleted is found again.
        SpecialInstructionSetup specialInstructionSetup = single == null ? null : single.getBody();

        if (specialInstructionSetup == null) {
            return ResponseEntity.notFound().build();
        }

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(specialInstructionSetup,Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(specialInstructionSetup.getCreatedBy());
        auditTrailInfos.setCreatedDate(specialInstructionSetup.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);

        // Soft delete: the flag is set and the row is saved, so it stays in the table but drops
        // out of getList and getActiveList.
        specialInstructionSetup.setIsDeleted(true);
        return new ResponseEntity<>(dao.save(specialInstructionSetup), HttpStatus.OK);
    }
}
