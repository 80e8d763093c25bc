/*
 * Exposes REST endpoints under /api/facilitytype for listing, viewing, saving and removing
 * facility types, delegating storage to FacilityTypeService and recording audit entries through
 * AuditTrailService. Save validates the body with @Valid, then branches on the id: an existing id
 * means an edit audited against the stored version, and a null id means a new row audited after it
 * is saved. Most results are wrapped in ResponseEntity, with the entity echoed back on save. The
 * group and active list endpoints return plain bodies.
 */
package com.miterex.Settings.facilitytype;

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
@RequestMapping("/api/facilitytype")
public class FacilityTypeController {

    @Autowired
    private FacilityTypeService facilityTypeService;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<FacilityType>> list(){
        return new ResponseEntity<>(facilityTypeService.list(),HttpStatus.OK);
    }

    @GetMapping("/funded/list")
    public ResponseEntity<List<FacilityType>> fundedList(){
        return new ResponseEntity<>(facilityTypeService.fundedList(),HttpStatus.OK);
    }

    /**
     * Returns 400 when validation fails, 500 when anything in the try block throws, and 200
     * otherwise. No value from saveOrUpdate is read, so a 200 depends only on no exception being
     * thrown.
     */
    @PostMapping("/save")
    public ResponseEntity<FacilityType> save(@Valid @RequestBody FacilityType facilityType, BindingResult result,
                                                 @RequestParam("userName") String userName,
                                                 @RequestParam("moduleName") String moduleName,
                                                 @RequestParam("system_ip") String ip){
        boolean hasError = result.hasErrors();
        if(!hasError){
            AuditTrailInfos auditTrailInfos = null;
            try
            {
                if(facilityType.getId() != null){
                    auditTrailInfos = new AuditTrailInfos();

                    // The stored version is loaded before the write so the audit can compare it
                    // with the incoming values. Its creation fields are then copied onto the
                    // incoming entity, so an edit keeps the original creator and date.
                    FacilityType previousData = facilityTypeService.findById(facilityType.getId());

                    // Long.parseLong throws for a null or non-numeric modifiedBy; that lands in
                    // the catch and gives 500 before saveOrUpdate is called.
                    auditTrailInfos.forUpdate(previousData,facilityType,Long.parseLong(facilityType.getModifiedBy()),userName,moduleName,ip);

                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    facilityType.setCreatedBy(previousData.getCreatedBy());
                    facilityType.setCreatedDate(previousData.getCreatedDate());
                    facilityTypeService.saveOrUpdate(facilityType);
                }

                else{
                    // A new row is passed to the service first. If the later audit steps throw,
                    // for example on a non-numeric createdBy, the response is 500 even though
                    // saveOrUpdate has already run.
                    facilityTypeService.saveOrUpdate(facilityType);

                    auditTrailInfos = new AuditTrailInfos();
                    auditTrailInfos.forSave(facilityType,Long.parseLong(facilityType.getCreatedBy()),userName,moduleName,ip);

                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            }
            catch (Exception e){
                e.printStackTrace();
                return new ResponseEntity<>(facilityType,HttpStatus.INTERNAL_SERVER_ERROR);
            }

            return new ResponseEntity<>(facilityType,HttpStatus.OK);

        } else {
            return new ResponseEntity<>(facilityType,HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/view")
    public ResponseEntity<FacilityType> view(@RequestParam(name="id", required=true) int id){
        return new ResponseEntity<>(facilityTypeService.findById(id),HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name="id", required=true) int id,
                            @RequestParam("userName") String userName,
                            @RequestParam("userId") String userId,
                            @RequestParam("moduleName") String moduleName,
                            @RequestParam("system_ip") String ip){

        // The row is loaded and audited before removal, so the audit holds its last stored state.
        // The response is 200 whenever nothing throws, whatever removeById does.
        FacilityType detailsDB = facilityTypeService.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

        auditTrailInfos.forDelete(detailsDB,Long.parseLong(userId),userName,moduleName,ip);
        auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
        auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());

        auditTrailService.saveAuditTrails(auditTrailInfos);


        facilityTypeService.removeById(id);
        return new ResponseEntity<>(HttpStatus.OK);
    }

    @GetMapping("/list/by/group")
    public List<FacilityType> listByFCTGroup(@RequestParam("fctGroupId") int fctGPID){
        return  facilityTypeService.listByGroup(fctGPID);
    }

    @GetMapping("/list/active")
    public FacilityTypeDto getActiveFacilityType() {
        return facilityTypeService.getActiveFacilityType();
    }


}
