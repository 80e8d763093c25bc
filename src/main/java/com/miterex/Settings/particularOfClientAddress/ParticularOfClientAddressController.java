/*
 * Exposes REST endpoints under /api/particular/client/addressType to save, list, fetch and
 * soft-delete ParticularOfClientAddress records, handing storage to ParticularOfClientAddressDao
 * and writing an audit entry through AuditTrailService for every insert, update and delete. For
 * updates and deletes the stored row is loaded first, so the audit entry holds the prior state and
 * the original creator and creation date are kept. The caller's user name, module name and client
 * IP arrive as request parameters and go straight into the audit entry.
 */
package com.miterex.Settings.particularOfClientAddress;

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
@RequestMapping(value = "/api/particular/client/addressType")
public class ParticularOfClientAddressController {

    @Autowired
    private ParticularOfClientAddressDao particularOfClientAddressDao;

    @Autowired
    private AuditTrailService auditTrailService;

    @PostMapping("/save")
    public boolean save(@RequestBody ParticularOfClientAddress particularOfClientAddress, BindingResult result,
                        @RequestParam("userName") String userName,
                        @RequestParam("moduleName") String moduleName,
                        @RequestParam("system_ip") String ip) {

        // Binding errors skip all work, and the method falls through to return false.
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                // A non-null id means an update of an existing row, and a null id means a new
                // record.
                if (particularOfClientAddress.getId() != null) {
                    ParticularOfClientAddress previousData = particularOfClientAddressDao.get(particularOfClientAddress.getId());

                    // The acting user id is parsed from the incoming modifiedBy text. A
                    // non-numeric value throws NumberFormatException, which is caught below, so
                    // nothing is audited or saved and false is returned.
                    auditTrailInfos.forUpdate(previousData, particularOfClientAddress, Long.parseLong(particularOfClientAddress.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // The stored creator and creation date overwrite whatever the client sent, so
                    // an update never changes who created the row or when.
                    particularOfClientAddress.setCreatedBy(previousData.getCreatedBy());
                    particularOfClientAddress.setCreatedDate(previousData.getCreatedDate());
                    particularOfClientAddressDao.save(particularOfClientAddress);
                } else {
                    // The new row is saved before auditing, so the audit entry sees the entity
                    // after saveOrUpdate has assigned its generated id.
                    particularOfClientAddressDao.save(particularOfClientAddress);
                    auditTrailInfos.forSave(particularOfClientAddress, Long.parseLong(particularOfClientAddress.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }


                // Any path that throws nothing returns true. The DAO's own boolean result is not
                // read here.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @GetMapping("/list")
    public List<ParticularOfClientAddress> list() {
        // Holds only rows whose isDeleted flag is false, as filtered by the DAO.
        return particularOfClientAddressDao.list();
    }

    @GetMapping("/get")
    public ParticularOfClientAddress get(@RequestParam("id") int id){
        return particularOfClientAddressDao.get(id);
    }

    @GetMapping("/delete")
    public boolean delete(@RequestParam("id") int id,
                          @RequestParam("userName") String userName,
                          @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
                          @RequestParam("system_ip") String ip) {
        // The row is loaded before the delete so the audit entry records its last state and its
        // original creator.
        ParticularOfClientAddress get = particularOfClientAddressDao.get(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(get, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(get.getCreatedBy());
        auditTrailInfos.setCreatedDate(get.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        // The DAO only sets isDeleted, so the row stays in the table but drops out of list().
        return particularOfClientAddressDao.delete(id);
    }

}
