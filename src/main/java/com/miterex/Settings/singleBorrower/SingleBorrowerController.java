/*
 * Serves REST endpoints to create or update, fetch, list and soft-delete single-borrower settings.
 * Reads and writes go through SingleBorrowerService, except the delete, which saves through
 * SingleBorrowerDao directly. Create and delete also write an audit-trail entry tagged with the
 * user name, module name and client IP from the request parameters. A posted id marks an update,
 * and no id marks an insert.
 */
package com.miterex.Settings.singleBorrower;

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
@RequestMapping("/api/corporate/single/borrower")
public class SingleBorrowerController {

    @Autowired
    private SingleBorrowerService service;

    @Autowired
    private SingleBorrowerDao dao;

    @Autowired
    private AuditTrailService auditTrailService;

    @PostMapping("/create")
    public ResponseEntity<SingleBorrower> create(@RequestBody SingleBorrower req, BindingResult bindingResult,
                                            @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
                                            @RequestParam("system_ip") String ip ) {
        if (!bindingResult.hasErrors()){
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

                if(req.getId() != null) {
                    // getSingle returns null for an unknown id, so updating a missing row fails
                    // here with a NullPointerException, and the catch turns it into 400.
                    SingleBorrower previousData = service.getSingle(req.getId()).getBody();
                    auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // Creator and creation date are taken from the stored row, so an update cannot
                    // rewrite them.
                    req.setCreatedBy(previousData.getCreatedBy());
                    req.setCreatedDate(previousData.getCreatedDate());
                    service.create(req, bindingResult);
                }else {
                    // Parsed before the save, so a createdBy that is not a number stops the
                    // request before anything is written.
                    long createdBy = Long.parseLong(req.getCreatedBy());
                    service.create(req, bindingResult);
                    auditTrailInfos.forSave(req, createdBy, userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
                return new ResponseEntity<>(req, HttpStatus.OK);
            }catch (Exception e){
                e.printStackTrace();
                return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
            }
        }
        return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
    }

    @GetMapping("/get/{id}")
    public ResponseEntity<SingleBorrower> getSingle(@PathVariable("id") Long id) {
        return service.getSingle(id);
    }

    @GetMapping("/list")
    public  ResponseEntity<List<SingleBorrower>> getList() {
        return service.getList();
    }

    @GetMapping("/get/active")
    public  ResponseEntity<List<SingleBorrower>> getActiveList() {
        return service.getActiveList();
    }

    @GetMapping("/delete")
    public ResponseEntity<SingleBorrower> delete(@RequestParam(name = "id", required = true) Long id,
                                                 @RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
                                                 @RequestParam("system_ip") String ip) {
        // getSingle returns null when the record does not exist
        ResponseEntity<SingleBorrower> single = service.getSingle(id);
        // A null wrapper covers both an unknown id and a lookup that threw inside the service.
        SingleBorrower singleBorrower = single == null ? null : single.getBody();
        if(singleBorrower ==null) {
            return ResponseEntity.notFound().build();
        }
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(singleBorrower,Long.parseLong(userId),userName,moduleName,ip);
        auditTrailInfos.setCreatedBy(singleBorrower.getCreatedBy());
        auditTrailInfos.setCreatedDate(singleBorrower.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        // Soft delete: the row stays and only its deleted flag is set, so getList and
        // getActiveList stop returning it.
        singleBorrower.setIsDeleted(true);
        // The response carries the entity as saved, with the flag set.
        return new ResponseEntity<>(dao.save(singleBorrower),HttpStatus.OK);
    }
}
