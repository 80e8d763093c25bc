/*
 * Exposes REST endpoints to list, save, view and soft-delete enterprise categories, with storage
 * done by EnterpriseCategoryService and an audit record written through AuditTrailService for
 * every save, update and removal. Each write endpoint takes the acting user's name, module name
 * and IP as request parameters and passes them to an AuditTrailInfos, which forSave, forUpdate or
 * forDelete fills before saveAuditTrails stores it. Removal only flags rows, and the list endpoint
 * hides the flagged ones.
 */
package com.miterex.enterpriseCategory;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;
import java.util.stream.Collectors;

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
@RequestMapping("/api/corporate/setting/enterpriseCategory")
public class EnterpriseCategoryController {

    @Autowired
    private EnterpriseCategoryService enterpriseCategoryService;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<EnterpriseCategoryEntity>> findAll(){
        List<EnterpriseCategoryEntity> returnList=enterpriseCategoryService.findAll();
        // Filtering happens in memory after every row is loaded, so a category removed through
        // removeById still comes back from the service but is dropped here; three stored rows with
        // one flagged give a list of two.
        List<EnterpriseCategoryEntity> enterpriseCategoryEntityList=returnList.stream().filter(enterpriseCategory-> !enterpriseCategory.getIsDeleted()).collect(Collectors.toList());
        return new ResponseEntity<>(enterpriseCategoryEntityList, HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<EnterpriseCategoryEntity> saveEntity(@RequestBody EnterpriseCategoryEntity enterpriseCategoryEntity, BindingResult result, @RequestParam("userName") String userName,
                                                               @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
        // When binding errors are reported, nothing is stored or audited and the submitted body is
        // echoed back with 400.
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos=new AuditTrailInfos();
                // A non-null id means an update: the stored row is read first so the audit can
                // compare old and new values and its creation fields can be kept.
                if (enterpriseCategoryEntity.getId()!=null){
                    EnterpriseCategoryEntity previousData=enterpriseCategoryService.findById(enterpriseCategoryEntity.getId());
                    // modifiedBy is a string parsed as the user id; a non-numeric value throws
                    // NumberFormatException, which the catch below turns into a 500 before
                    // anything is saved.
                    auditTrailInfos.forUpdate(previousData,enterpriseCategoryEntity, Long.parseLong(enterpriseCategoryEntity.getModifiedBy()),userName,moduleName,ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // The request body's creation fields are replaced with the stored ones, so an
                    // update cannot change who created the row or when.
                    enterpriseCategoryEntity.setCreatedBy(previousData.getCreatedBy());
                    enterpriseCategoryEntity.setCreatedDate(previousData.getCreatedDate());
                    enterpriseCategoryService.saveOrUpdate(enterpriseCategoryEntity);
                }
                else {
                    // New rows are saved before the audit is built, the reverse of the update
                    // branch, and createdBy must parse as a number.
                    enterpriseCategoryService.saveOrUpdate(enterpriseCategoryEntity);
                    auditTrailInfos.forSave(enterpriseCategoryEntity,Long.parseLong(enterpriseCategoryEntity.getCreatedBy()),userName,moduleName,ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            }
            catch (Exception e){
                e.printStackTrace();
                // Any exception, from parsing a user id, the service or the audit service, is
                // printed and reported as 500 with the submitted body.
                return new ResponseEntity<>(enterpriseCategoryEntity, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity<>(enterpriseCategoryEntity, HttpStatus.OK);
        }

        return new ResponseEntity<>(enterpriseCategoryEntity, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/view")
    public ResponseEntity<EnterpriseCategoryEntity>findById(@RequestParam(name = "id", required = true) Long id){
        // An unknown id makes the service return null, so the response is 200 with an empty body.
        return new ResponseEntity<>(enterpriseCategoryService.findById(id),HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) Long id,
                                           @RequestParam("userName") String userName,
                                           @RequestParam("userId") String userId,
                                           @RequestParam("moduleName") String moduleName,
                                           @RequestParam("system_ip") String ip){
        EnterpriseCategoryEntity entity=enterpriseCategoryService.findById(id);
        AuditTrailInfos auditTrailInfos=new AuditTrailInfos();
        // The audit is written from the stored row before the deleted flag is set, with userId
        // parsed as a number.
        auditTrailInfos.forDelete(entity, Long.parseLong(userId),userName,moduleName,ip);
        auditTrailInfos.setCreatedBy(entity.getCreatedBy());
        auditTrailInfos.setCreatedDate(entity.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        // soft delete: the record is only flagged as deleted
        entity.setIsDeleted(true);
        enterpriseCategoryService.saveOrUpdate(entity);
        return new ResponseEntity<>(HttpStatus.OK);
    }
}
