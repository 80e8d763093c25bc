/*
 * REST endpoints for creating, updating, reading and soft-deleting company document setups, where
 * every write also records an audit trail entry. A body with an id is treated as an update: the
 * stored record is loaded first so the audit diff can compare old and new values and the creator
 * fields can be carried over. Reads pass straight through to the service. Delete loads through the
 * service, audits the record, then sets the deleted flag and saves through the DAO.
 */
package com.miterex.Settings.companyDocument;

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
@RequestMapping("/api/corporate/company/document")
public class CompanyDocumentSetupController {

    @Autowired
    private CompanyDocumentSetupService service;

    @Autowired
    private CompanyDocumentSetupDao dao;

    @Autowired
    private AuditTrailService auditTrailService;

    @PostMapping("/create")
    public ResponseEntity<CompanyDocumentSetup> create(@RequestBody CompanyDocumentSetup req,
                                                       BindingResult bindingResult, @RequestParam("userName") String userName,
                                                       @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
        // The body is not annotated for validation, so this only catches binding errors; any error
        // gives 400 with no body.
        if (!bindingResult.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                // The stored copy must be read before saving, because the audit diff compares it
                // against the incoming values. For an unknown id getSingle returns null, getBody()
                // then throws, and the catch turns that into a 500.
                if (req.getId() != null) {  //for update
                    CompanyDocumentSetup previousData = service.getSingle(req.getId()).getBody();
                    // modifiedBy must hold a numeric user id; a null or non-numeric value throws
                    // NumberFormatException, which ends as a 500.
                    auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // Carrying the stored creator fields over keeps an update from overwriting
                    // them with whatever the client sent.
                    req.setCreatedBy(previousData.getCreatedBy());
                    req.setCreatedDate(previousData.getCreatedDate());

                    service.create(req, bindingResult);
                } else {
                    // Saving first means the audit entry sees the generated id, because persisting
                    // a new entity assigns the id to this same instance.
                    service.create(req, bindingResult);
                    auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                }
                return new ResponseEntity<>(req, HttpStatus.OK);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in lookup, audit or save ends here as a 500 with no body, even if an
                // audit row was already written.
                return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
            }
        }
        return ResponseEntity.badRequest().build();
    }

    @GetMapping("/get/{id}")
    public ResponseEntity<CompanyDocumentSetup> getSingle(@PathVariable("id") Long id) {
        return service.getSingle(id);
    }

    @GetMapping("/list")
    public ResponseEntity<List<CompanyDocumentSetup>> getList() {
        return service.getList();
    }

    @GetMapping("/get/active")
    public ResponseEntity<List<CompanyDocumentSetup>> getActiveList() {
        return service.getActiveList();
    }

    /**
     * Deletion is exposed as a GET and keeps the row; only the deleted flag changes.
     */
    @GetMapping("/delete")
    public ResponseEntity<CompanyDocumentSetup> delete(@RequestParam(name = "id", required = true) Long id, @RequestParam("userName") String userName,
                                                       @RequestParam("userId") String userId,
                                                       @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {

        // the service returns null instead of a response when the id is unknown
        ResponseEntity<CompanyDocumentSetup> single = service.getSingle(id);
        CompanyDocumentSetup companyDocumentSetup = single == null ? null : single.getBody();
        if (companyDocumentSetup == null) {
            return ResponseEntity.notFound().build();
        } else {
            AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
            // The audit is written before the flag is set, so the logged snapshot shows the record
            // as it stood before deletion.
            auditTrailInfos.forDelete(companyDocumentSetup, Long.parseLong(userId), userName, moduleName, ip);
            auditTrailInfos.setCreatedBy(companyDocumentSetup.getCreatedBy());
            auditTrailInfos.setCreatedDate(companyDocumentSetup.getCreatedDate());
            auditTrailService.saveAuditTrails(auditTrailInfos);
            // This is a soft delete: getList and getActiveList filter flagged rows out in memory.
            companyDocumentSetup.setIsDeleted(true);
            return new ResponseEntity(dao.save(companyDocumentSetup), HttpStatus.OK);
        }
    }
}
