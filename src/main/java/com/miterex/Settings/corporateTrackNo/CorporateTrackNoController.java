/*
 * Exposes REST endpoints for corporate track number records: one endpoint for both create and
 * update, plus read one, list all, list enabled, and soft delete. Saves and lookups go through
 * CorporateTrackNoService. Each write also stores an AuditTrailInfos entry through
 * AuditTrailService, carrying the user name, module name and IP passed as request parameters.
 * Delete bypasses the service and saves the flagged entity through the DAO. Read endpoints return
 * the service's ResponseEntity unchanged.
 */
package com.miterex.Settings.corporateTrackNo;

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
@RequestMapping("/api/corporate/track/no")
public class CorporateTrackNoController {


    @Autowired
    private CorporateTrackNoService service;
    @Autowired
    private   CorporateTrackNoDao dao;
    @Autowired
    private AuditTrailService auditTrailService;

    /**
     * A non-null id in the body means update and a null id means insert. Any exception on either
     * path, such as a modifiedBy or createdBy that is not a number, yields 500.
     */
    @PostMapping("/create")
    public ResponseEntity<CorporateTrackNo> create(@RequestBody CorporateTrackNo req, BindingResult bindingResult,
                                                   @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
                                                   @RequestParam("system_ip") String ip) {

        if (!bindingResult.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                if (req.getId() != null) {
                    // The stored row is needed for the before-and-after audit entry. For an id
                    // with no stored row, getSingle returns null, this line throws, and the
                    // request ends in the 500 branch.
                    CorporateTrackNo previousData = service.getSingle(req.getId()).getBody();
                    auditTrailInfos.forUpdate(previousData, req,Long.parseLong(req.getModifiedBy()),userName,moduleName,ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    // The audit record is written before the update save runs, so it exists even
                    // if that save then throws.
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // The stored creator and creation date overwrite the request's values, so
                    // updates never change them.
                    req.setCreatedBy(previousData.getCreatedBy());
                    req.setCreatedDate(previousData.getCreatedDate());
                    service.create(req, bindingResult);
                } else {
                    service.create(req, bindingResult);
                    // On insert the save comes first, then the audit entry, with createdBy parsed
                    // as the acting user id.
                    auditTrailInfos.forSave(req,Long.parseLong(req.getCreatedBy()),userName,moduleName,ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
                // Responds with the request object, and the service's return value is discarded on
                // both paths.
                return new ResponseEntity<>(req, HttpStatus.OK);
            } catch (Exception e) {
                e.printStackTrace();
                return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
            }
        }

        // Only reached when binding reported errors, so nothing is saved or audited.
        return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/get/{id}")
    public ResponseEntity<CorporateTrackNo> getSingle(@PathVariable("id") Long id) {
        return service.getSingle(id);
    }

    @GetMapping("/list")
    public ResponseEntity<List<CorporateTrackNo>> getList() {
        return service.getList();
    }

    @GetMapping("/get/active")
    public ResponseEntity<List<CorporateTrackNo>> getActiveList() {
        return service.getActiveList();
    }

    /**
     * Soft delete: the row is flagged isDeleted and saved, so the service's list methods leave it
     * out. userId must parse as a long, or NumberFormatException propagates out of this method.
     */
    @GetMapping("/delete")
    public ResponseEntity<CorporateTrackNo> delete(@RequestParam(name = "id", required = true) Long id,
                                                   @RequestParam("userName") String userName, @RequestParam("userId") String userId,
                                                   @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
        // the service returns no response at all when the id is unknown
        ResponseEntity<CorporateTrackNo> found = service.getSingle(id);
        CorporateTrackNo corporateTrackNo = found != null ? found.getBody() : null;

        if (corporateTrackNo == null) {
            return ResponseEntity.notFound().build();
        }
        // The audit entry is filled from the stored row, including its creator and creation date,
        // before the flag is changed.
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(corporateTrackNo,Long.parseLong(userId),userName,moduleName,ip);
        auditTrailInfos.setCreatedBy(corporateTrackNo.getCreatedBy());
        auditTrailInfos.setCreatedDate(corporateTrackNo.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        corporateTrackNo.setIsDeleted(true);
        // The body is the entity returned by the DAO save.
        return new ResponseEntity<>(dao.save(corporateTrackNo), HttpStatus.OK);

    }




}
