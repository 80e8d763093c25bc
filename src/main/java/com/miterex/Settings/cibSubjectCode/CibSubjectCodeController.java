/*
 * Exposes HTTP endpoints to list, view, save and remove CIB subject codes, storing them through
 * CibSubjectCodeService and writing an audit record through AuditTrailService for every save and
 * removal. Each write request carries the acting user's name, module name and client IP as query
 * parameters, and these go into the audit record. Saves branch on whether the posted entity
 * already has an id: updates are audited against the stored row before writing, while inserts are
 * written first and audited afterwards.
 */
package com.miterex.Settings.cibSubjectCode;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("/api/corporate/setting/cibSubjectCode")
public class CibSubjectCodeController {

    @Autowired
    CibSubjectCodeService cibSubjectCodeService;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping(value = "/list")
    public ResponseEntity<List<CibSubjectCodeEntity>> list(){
        return new ResponseEntity<List<CibSubjectCodeEntity>>(cibSubjectCodeService.list(),HttpStatus.OK);
    }

    @PostMapping(value = "/save")
    public ResponseEntity<CibSubjectCodeEntity> save(@RequestBody @Valid CibSubjectCodeEntity cibSubjectCodeEntity,
                                                     BindingResult result,
                                                     @RequestParam("userName") String userName,
                                                     @RequestParam("moduleName") String moduleName,
                                                     @RequestParam("system_ip") String ip){
        if(!result.hasErrors()){
            AuditTrailInfos auditTrailInfos;
            try {
                // An existing id means an update. The stored row is loaded first so the audit
                // record holds both old and new values, and its creator and creation date replace
                // whatever the client sent for those fields.
                if(cibSubjectCodeEntity.getId() != null) {
                    auditTrailInfos = new AuditTrailInfos();
                    CibSubjectCodeEntity previousData = cibSubjectCodeService.findById(cibSubjectCodeEntity.getId().intValue());
                    // modifiedBy arrives as a string and must parse as a long; a non-numeric value
                    // throws NumberFormatException, which the catch below turns into a 500.
                    auditTrailInfos.forUpdate(previousData,cibSubjectCodeEntity,Long.parseLong(cibSubjectCodeEntity.getModifiedBy()),userName,moduleName,ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    cibSubjectCodeEntity.setCreatedBy(previousData.getCreatedBy());
                    cibSubjectCodeEntity.setCreatedDate(previousData.getCreatedDate());
                    cibSubjectCodeService.saveOrUpdate(cibSubjectCodeEntity);
                }else {
                    // A new entity is saved before auditing so the audit record sees it as it
                    // stands after the save; createdBy must likewise parse as a long.
                    cibSubjectCodeService.saveOrUpdate(cibSubjectCodeEntity);
                    auditTrailInfos = new AuditTrailInfos();
                    auditTrailInfos.forSave(cibSubjectCodeEntity,Long.parseLong(cibSubjectCodeEntity.getCreatedBy()),userName,moduleName,ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            }catch (Exception e){
                e.printStackTrace();
                return new ResponseEntity<CibSubjectCodeEntity>(cibSubjectCodeEntity, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity<CibSubjectCodeEntity>(cibSubjectCodeEntity, HttpStatus.OK);
        }else{
            return new ResponseEntity<CibSubjectCodeEntity>(cibSubjectCodeEntity, HttpStatus.BAD_REQUEST);
        }

    }

    @GetMapping(value = "/view")
    public ResponseEntity<CibSubjectCodeEntity> view(@RequestParam(name = "id", required = true) int id){
        return new ResponseEntity<CibSubjectCodeEntity>(cibSubjectCodeService.findById(id), HttpStatus.OK);
    }

    /**
     * The audit record is built from the stored row before removeById runs, so it captures the
     * data as it was; with no try block here, a non-numeric userId propagates out of the handler.
     */
    @GetMapping(value = "/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
                                       @RequestParam("userName") String userName,
                                       @RequestParam("userId") String userId,
                                       @RequestParam("moduleName") String moduleName,
                                       @RequestParam("system_ip") String ip){
        CibSubjectCodeEntity detailsDB = cibSubjectCodeService.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(detailsDB,Long.parseLong(userId),userName,moduleName,ip);
        auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
        auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        cibSubjectCodeService.removeById(id);
        return new ResponseEntity<Void>(HttpStatus.OK);
    }
}
