/*
 * Exposes REST endpoints under /api/fundnonfund that read, save, re-save and hard-delete facility
 * categories through FacilityCategoryService, writing an audit record through AuditTrailService
 * for each save and delete. A save branches on whether the incoming entity has an id: with one it
 * is treated as an edit of a stored row, without one as a new row. The userName, moduleName and
 * system_ip parameters are used only to build the audit record. Save reports failure as a false
 * boolean rather than an HTTP error status, while delete has no try block, so its exceptions reach
 * Spring.
 */
package com.miterex.Settings.facilitycategory;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/fundnonfund")
public class FacilityCategoryController {
    @Autowired
    private FacilityCategoryService facilityCategoryService;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public List<FacilityCategory> list(){
        return facilityCategoryService.list();
    }

    @GetMapping("/list/active")
    public List<FacilityCategory> getActiveList(){
        return facilityCategoryService.getActiveList();
    }

    /**
     * Returns true only when binding reported no errors and the service wrote the row. Any
     * exception inside the try block is printed and turns into false, including the one
     * Long.parseLong throws for a null or non-numeric modifiedBy or createdBy string.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody FacilityCategory facilityCategory, BindingResult result,
                        @RequestParam("userName") String userName,
                        @RequestParam("moduleName") String moduleName,
                        @RequestParam("system_ip") String ip){
        boolean hasError = result.hasErrors();
        if(!hasError){
            boolean saved = false;

            try{

                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                if(facilityCategory.getId() != null)
                {

                    // The stored row is loaded before anything is written, so the audit record
                    // compares the old values with the incoming ones.
                    FacilityCategory previousData = facilityCategoryService.findById(String.valueOf(facilityCategory.getId()));

                    auditTrailInfos.forUpdate(previousData,facilityCategory,Long.parseLong(facilityCategory.getModifiedBy()),userName,moduleName,ip);

                    // Creation fields come from the stored row, not the request body, so an edit
                    // cannot change who created the row or when. The same values are copied onto
                    // the entity before saving because saveOrUpdate writes the whole entity.
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    facilityCategory.setCreatedBy(previousData.getCreatedBy());
                    facilityCategory.setCreatedDate(previousData.getCreatedDate());
                    saved = facilityCategoryService.save(facilityCategory);

                }else{
                    // A new row is saved before its audit record is built, so the audit sees the
                    // entity after saveOrUpdate has run on it.
                    saved = facilityCategoryService.save(facilityCategory);

                    auditTrailInfos.forSave(facilityCategory,Long.parseLong(facilityCategory.getCreatedBy()),userName,moduleName,ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                }

            }catch(Exception e){
                e.printStackTrace();
                return false;
            }

            return saved;
        } else {
            return false;
        }
    }

    /**
     * Re-saves the stored row with the given id; the request carries no new field values.
     */
    @GetMapping("/update")
    public boolean update(@RequestParam("id") String id){
        return facilityCategoryService.update(id);
    }

    @GetMapping("/delete")
    public boolean delete(@RequestParam("id") String id,
                          @RequestParam("userName") String userName,
                          @RequestParam("userId") String userId,
                          @RequestParam("moduleName") String moduleName,
                          @RequestParam("system_ip") String ip){

        // The row is read and audited before deletion because afterwards it can no longer be
        // loaded. The audit record is written before delete runs, so it exists even when delete
        // returns false.
        FacilityCategory facilityCategory = facilityCategoryService.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

        auditTrailInfos.forDelete(facilityCategory,Long.parseLong(userId),userName,moduleName,ip);
        auditTrailInfos.setCreatedBy(facilityCategory.getCreatedBy());
        auditTrailInfos.setCreatedDate(facilityCategory.getCreatedDate());

        auditTrailService.saveAuditTrails(auditTrailInfos);



        return facilityCategoryService.delete(id);
    }


    @GetMapping("/findbyid")
    public FacilityCategory findById(@RequestParam("id") String id){
        return facilityCategoryService.findById(id);
    }

}
