/*
 * Serves REST endpoints for security settings records: list, view, save and soft-delete, all
 * through SecurityService. Every save and removal also writes an audit-trail entry, filled with
 * the user name, module name and client IP passed as request parameters. A posted record with an
 * id is treated as an update, and one without an id as an insert.
 */
package com.miterex.Settings.security;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import javax.validation.Valid;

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
@RequestMapping("/api/corporate/settings/security")
public class SecurityController {
    @Autowired
    SecurityService serviceObj;

    @Autowired
    private AuditTrailService auditTrailService;

    /**
     * Returns every record not flagged as deleted, whatever its status.
     */
    @GetMapping("/list")
    public ResponseEntity<List<Security>> list() {
        return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
    }
    /**
     * Returns only records whose status is true and that are not deleted.
     */
    @GetMapping("/listActive")
    public ResponseEntity<List<Security>> activelist() {
        return new ResponseEntity<>(serviceObj.listActive(), HttpStatus.OK);
    }
    @PostMapping("/save")
    public ResponseEntity<Security> save(@RequestBody @Valid Security security, BindingResult result,@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
                                         @RequestParam("system_ip") String ip) {
        if(!result.hasErrors()){
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

                // An existing id means update, so the stored row is loaded first and the audit
                // entry can hold both the old and the new values.
                if(security.getId() != null) {
                    // Throws when no row has this id, because findById unwraps the Optional with
                    // get; the catch turns that into 500.
                    Security securityDB = serviceObj.findById(security.getId());

                    auditTrailInfos.forUpdate(securityDB, security, Long.parseLong(security.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy( securityDB.getCreatedBy());
                    auditTrailInfos.setCreatedDate( securityDB.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    // Creator and creation date come from the stored row, so an update never
                    // changes who created the record or when.
                    security.setCreatedBy( securityDB.getCreatedBy());
                    security.setCreatedDate( securityDB.getCreatedDate());
                    serviceObj.saveOrUpdate(security);
                }else {
                    serviceObj.saveOrUpdate(security);

                    auditTrailInfos.forSave(security, Long.parseLong(security.getCreatedBy()), userName, moduleName, ip);

                    auditTrailService.saveAuditTrails(auditTrailInfos);

                }
            }catch (Exception e){
                e.printStackTrace();
                return new ResponseEntity<>(security, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            serviceObj.saveOrUpdate(security);
            return new ResponseEntity<>(security, HttpStatus.OK);
        }
        return new ResponseEntity<>(security, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/view")
    public ResponseEntity<Security> view(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity<>(serviceObj.findById(id),HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,@RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,  @RequestParam("system_ip") String ip) {
        // There is no try block here, so an unknown id or a non-numeric userId ends the request
        // with that exception before any audit entry is written or any delete happens.
        Security security = serviceObj.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(security,Long.parseLong(userId),userName,moduleName,ip);
        auditTrailInfos.setCreatedBy(security.getCreatedBy());
        auditTrailInfos.setCreatedDate(security.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        // The audit entry is written first; the delete only sets the deleted flag and keeps the
        // row.
        serviceObj.delete(id);
        return new ResponseEntity<>(HttpStatus.OK);
    }
}
