/*
 * Exposes REST endpoints under /api/debt/structure that save, list, fetch and delete DebtStructure
 * records through DebtStructureDao, and records each write through AuditTrailService. The save
 * endpoint chooses create or update by whether the posted body has an id. An update loads the
 * stored row first, so the audit entry can compare old and new values and the creation fields can
 * be carried over. A delete loads the row, writes a delete audit entry, then removes the row.
 * Every write needs userName, moduleName and system_ip request parameters, which go straight into
 * the audit entry.
 */
package com.miterex.Settings.debtstructure;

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
@RequestMapping(value = "/api/debt/structure")
public class DebtStructureController {

    @Autowired
    private DebtStructureDao debtStructureDao;

    @Autowired
    private AuditTrailService auditTrailService;

    /**
     * save debtstructure
     * 
     * @param debtStructure
     * @param result
     * @return
     */
    @PostMapping("/save")
    public boolean save(@RequestBody DebtStructure debtStructure, BindingResult result,
            @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
            @RequestParam("system_ip") String ip) {
        if (!result.hasErrors()) {
            // set audit trail
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                // A non-null id means the client is editing an existing row, so the stored copy
                // must be read before anything is overwritten; it is the "before" side of the
                // audit record.
                if (null != debtStructure.getId()) {
                    DebtStructure previousData = debtStructureDao.findById(String.valueOf(debtStructure.getId()));

                    // The acting user id comes from the body's modifiedBy field. A non-numeric
                    // value throws NumberFormatException here, before anything is written, and the
                    // catch below answers false.
                    auditTrailInfos.forUpdate(previousData, debtStructure,
                            Long.parseLong(debtStructure.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // Copying createdBy and createdDate from the stored row keeps the original
                    // creation details even when the posted body omits or alters them.
                    debtStructure.setCreatedBy(previousData.getCreatedBy());
                    debtStructure.setCreatedDate(previousData.getCreatedDate());
                    debtStructureDao.save(debtStructure);
                } else {
                    // Saving before the audit entry is built means forSave receives the entity
                    // after saveOrUpdate has given it its identifier.
                    debtStructureDao.save(debtStructure);
                    auditTrailInfos.forSave(debtStructure, Long.parseLong(debtStructure.getCreatedBy()), userName,
                            moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // The returned boolean is the result of this DAO save, which is false when Hibernate
        // throws.
        return debtStructureDao.save(debtStructure);
    }

    @GetMapping("/list")
    public List<DebtStructure> list() {
        return debtStructureDao.list();
    }

    @GetMapping("/edit")
    public DebtStructure debtStructure(@RequestParam(value = "id") String id) {
        return debtStructureDao.findById(id);
    }

    @GetMapping("delete")
    public boolean delete(@RequestParam(value = "id") String id, @RequestParam("userName") String userName,
            @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
            @RequestParam("system_ip") String ip) {
        DebtStructure debtStructure = debtStructureDao.findById(id);
        // set audit trail
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        // The audit entry is built and written from the stored row before the delete, while that
        // row can still be read.
        auditTrailInfos.forDelete(debtStructure, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(debtStructure.getCreatedBy());
        auditTrailInfos.setCreatedDate(debtStructure.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        return debtStructureDao.delete(id);
    }

}
