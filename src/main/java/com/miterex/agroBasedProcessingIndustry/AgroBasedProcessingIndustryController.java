/*
 * Serves REST endpoints to list, save, view and remove agro-based processing industry records,
 * delegating storage to AgroBasedProcessingIndustryService and recording each save, update and
 * removal through AuditTrailService. Removal only sets the deleted flag and saves the row again,
 * and the list endpoint hides flagged rows.
 */
package com.miterex.agroBasedProcessingIndustry;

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
@RequestMapping(value = "/api/corporate/setting/agroBasedProcessingIndustry")
public class AgroBasedProcessingIndustryController {

    @Autowired
    private AgroBasedProcessingIndustryService agroBasedProcessingIndustryService;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping(value = "/list")
    public ResponseEntity<List<AgroBasedProcessingIndustryEntity>> findAll() {
        List<AgroBasedProcessingIndustryEntity> returnList = agroBasedProcessingIndustryService.findAll();
        // Filtering happens in memory after every row is loaded, so rows flagged through /remove
        // never appear in this list.
        List<AgroBasedProcessingIndustryEntity> agroBasedProcessingIndustryEntityList = returnList.stream().filter(agroBasedProcessingIndustry -> !agroBasedProcessingIndustry.getIsDeleted()).collect(Collectors.toList());
        return new ResponseEntity<>(agroBasedProcessingIndustryEntityList, HttpStatus.OK);
    }

    /**
     * An entity with an id is handled as an update and one without as a new record; the user,
     * module and IP parameters only feed the audit entry.
     */
    @PostMapping(value = "/save")
    public ResponseEntity<AgroBasedProcessingIndustryEntity> saveEntity(@RequestBody AgroBasedProcessingIndustryEntity agroBasedProcessingIndustryEntity, BindingResult result, @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
        // When binding reports errors nothing is stored, and the submitted body is echoed back
        // with 400.
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                if (agroBasedProcessingIndustryEntity.getId() != null) {
                    AgroBasedProcessingIndustryEntity previousData = agroBasedProcessingIndustryService.findById(agroBasedProcessingIndustryEntity.getId());
                    // The stored row is read before saving so the audit can compare old and new
                    // data. modifiedBy must parse as a long and a row with this id must exist, or
                    // this line or the next throws; the catch then answers 500 before anything is
                    // written.
                    auditTrailInfos.forUpdate(previousData, agroBasedProcessingIndustryEntity, Long.parseLong(agroBasedProcessingIndustryEntity.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // Creation fields are copied from the stored row, so an update keeps them
                    // whatever the request carried for them.
                    agroBasedProcessingIndustryEntity.setCreatedBy(previousData.getCreatedBy());
                    agroBasedProcessingIndustryEntity.setCreatedDate(previousData.getCreatedDate());
                    agroBasedProcessingIndustryService.saveOrUpdate(agroBasedProcessingIndustryEntity);
                } else {
                    agroBasedProcessingIndustryService.saveOrUpdate(agroBasedProcessingIndustryEntity);
                    // For a new record the audit user id comes from the entity's createdBy, which
                    // must parse as a long.
                    auditTrailInfos.forSave(agroBasedProcessingIndustryEntity, Long.parseLong(agroBasedProcessingIndustryEntity.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return new ResponseEntity<>(agroBasedProcessingIndustryEntity, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity<>(agroBasedProcessingIndustryEntity, HttpStatus.OK);

        }
        return new ResponseEntity<>(agroBasedProcessingIndustryEntity, HttpStatus.BAD_REQUEST);
    }



    /**
     * Deleted rows are returned too; an unknown id gives a null body with 200, since the service
     * maps an absent row to null.
     */
    @GetMapping(value = "/view")
    public ResponseEntity<AgroBasedProcessingIndustryEntity> findById(@RequestParam(name = "id", required = true) Long id) {

        return new ResponseEntity<>(agroBasedProcessingIndustryService.findById(id), HttpStatus.OK);
    }

    /**
     * The audit entry is written first, and only then is the deleted flag set and the row saved.
     * An unknown id makes findById return null, so the calls on entity throw before any write.
     */
    @GetMapping(value = "/remove")
    public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) Long id, @RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
        AgroBasedProcessingIndustryEntity entity = agroBasedProcessingIndustryService.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(entity.getCreatedBy());
        auditTrailInfos.setCreatedDate(entity.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        entity.setIsDeleted(true);
        agroBasedProcessingIndustryService.saveOrUpdate(entity);
        return new ResponseEntity<>(HttpStatus.OK);
    }

}
