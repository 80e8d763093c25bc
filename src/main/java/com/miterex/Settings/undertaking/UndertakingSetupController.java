/*
 * REST endpoints for undertaking settings that pair every write with an audit record. Saving and
 * deleting first load the stored row through UndertakingSetupService.getSingle. They then build an
 * AuditTrailInfos from the old and new state and store it through AuditTrailService before
 * persisting, while reads pass straight to the service. Deletion is soft: it sets the inherited
 * deleted flag and saves, so the row stays in the table and the list endpoints filter it out.
 */
package com.miterex.Settings.undertaking;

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
@RequestMapping("/api/corporate/setup/undertaking")
public class UndertakingSetupController {

    @Autowired
    private UndertakingSetupService service;

    @Autowired
    private UndertakingSetupDao dao;
    @Autowired
    private AuditTrailService auditTrailService;

    /**
     * Handles both insert and update: a null id means a new row, and any other id updates the
     * stored one.
     */
    @PostMapping("/create")
    public ResponseEntity<UndertakingSetup> create(@RequestBody UndertakingSetup req, BindingResult bindingResult,
            @RequestParam("userName")String userName,
            @RequestParam("moduleName")String moduleName,
            @RequestParam("system_ip")String ip
    ){
        if (!bindingResult.hasErrors()){
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                if (req.getId() != null){

                    // If no row has this id the service returns null, the dereference throws, and
                    // the catch answers 500 before anything is written.
                    UndertakingSetup previousData = service.getSingle(req.getId()).getBody();
                    auditTrailInfos.forUpdate(previousData,req, Long.parseLong(req.getModifiedBy()),userName,moduleName,ip);

                    // Creation fields are copied from the stored row onto both the audit record
                    // and the request, so an update keeps the original creator and creation date.
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    req.setCreatedBy(previousData.getCreatedBy());
                    req.setCreatedDate(previousData.getCreatedDate());
                    // The service's response is ignored here. A save failure surfaces as its
                    // IllegalStateException, which the catch turns into 500 after the audit record
                    // has already been stored.
                    service.create(req, bindingResult);
                }
                else {
                    // The row is saved before auditing. A non-numeric createdBy makes parseLong
                    // throw, which gives 500 even though the row is already saved.
                    service.create(req, bindingResult);
                    auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()),userName,moduleName,ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
                return new ResponseEntity<UndertakingSetup>(req, HttpStatus.OK);
            }catch (Exception exception){
                exception.printStackTrace();
                return new ResponseEntity<UndertakingSetup>(HttpStatus.INTERNAL_SERVER_ERROR);
            }
        }
        return ResponseEntity.badRequest().build();
    }

    @GetMapping("/get/{id}")
    public ResponseEntity<UndertakingSetup> getSingle(@PathVariable("id") Long id){
        return service.getSingle(id);
    }

    @GetMapping("/list")
    public ResponseEntity<List<UndertakingSetup>> getList(){
        return service.getList();
    }

    @GetMapping("/get/active")
    public ResponseEntity<List<UndertakingSetup>> getActiveList(){
        return service.getActiveList();
    }

    /**
     * Soft delete over GET: a missing id answers 404. Otherwise the audit entry is written with
     * the numeric userId before the flag is set and the row is saved directly through the DAO.
     */
    @GetMapping("/delete")
    public ResponseEntity<UndertakingSetup> delete(@RequestParam(name = "id",required = true)Long id,
                                                   @RequestParam("userName")String userName,
                                                   @RequestParam("userId")String userId,
                                                   @RequestParam("moduleName")String moduleName,
                                                   @RequestParam("system_ip")String ip
    ){
        // the service returns null when no entity exists for the id
        ResponseEntity<UndertakingSetup> found = service.getSingle(id);
        UndertakingSetup undertakingSetup = found == null ? null : found.getBody();
        if(undertakingSetup == null){
            return ResponseEntity.notFound().build();
        }
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(undertakingSetup, Long.parseLong(userId), userName,moduleName,ip);

        auditTrailInfos.setCreatedBy(undertakingSetup.getCreatedBy());
        auditTrailInfos.setCreatedDate(undertakingSetup.getCreatedDate());

        auditTrailService.saveAuditTrails(auditTrailInfos);

        undertakingSetup.setIsDeleted(true);
        return new ResponseEntity<UndertakingSetup>(dao.save(undertakingSetup),HttpStatus.OK);
    }

}
