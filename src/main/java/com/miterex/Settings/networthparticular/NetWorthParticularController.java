/*
 * Exposes REST endpoints under /api/net/worth/particular to save, list, fetch and delete
 * NetWorthParticular records. Persistence goes through NetWorthParticularDao, and every save and
 * delete also writes an audit entry through AuditTrailService. Saves branch on whether the posted
 * entity carries an id; an existing record is reloaded first so the audit entry can compare old
 * and new values. Deletes load the record, audit it and then remove it, so the audit step always
 * runs before the row disappears.
 */
package com.miterex.Settings.networthparticular;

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
@RequestMapping("/api/net/worth/particular")
public class NetWorthParticularController {

    @Autowired
    private NetWorthParticularDao netWorthParticularDao;

    @Autowired
    private AuditTrailService auditTrailService;

    @PostMapping("/save")
    public boolean save(@RequestBody NetWorthParticular netWorthParticular, BindingResult result,
                        @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
                        @RequestParam("system_ip") String ip) {
        // When binding reports errors, nothing is saved or audited and the call answers false.
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

                // A non-null id means an update, and the stored copy must be read before the save;
                // otherwise the audit would compare the new values with themselves.
                if (netWorthParticular.getId() != null) {
                    NetWorthParticular previousData = netWorthParticularDao.findById(netWorthParticular.getId());
                    // The modifiedBy string must parse as a long; a non-numeric value throws
                    // NumberFormatException, which the catch below turns into a false response.
                    auditTrailInfos.forUpdate(previousData, netWorthParticular,
                            Long.parseLong(netWorthParticular.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    // Creation fields are copied from the stored row, so an update request cannot
                    // change who created the record or when.
                    netWorthParticular.setCreatedBy(previousData.getCreatedBy());
                    netWorthParticular.setCreatedDate(previousData.getCreatedDate());
                    netWorthParticularDao.save(netWorthParticular);
                } else {
                    // New records are saved before auditing, so the entity already holds its
                    // generated id when it is handed to forSave.
                    netWorthParticularDao.save(netWorthParticular);

                    auditTrailInfos.forSave(netWorthParticular, Long.parseLong(netWorthParticular.getCreatedBy()),
                            userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
                return true;

            } catch (Exception e) {
                // Any failure here, whether in parsing, loading, auditing or saving, ends in the
                // false below.
                e.printStackTrace();
            }
        }
        return false;
    }

    @GetMapping("/list")
    public List<NetWorthParticular> list() {
        return netWorthParticularDao.list();
    }

    @GetMapping("/get")
    public NetWorthParticular findById(@RequestParam("id") long id) {
        return netWorthParticularDao.findById(id);
    }

    @GetMapping("/delete")
    public boolean delete(@RequestParam("id") long id, @RequestParam("userName") String userName,
                          @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
                          @RequestParam("system_ip") String ip) {

        NetWorthParticular netWorthParticular = netWorthParticularDao.findById(id);

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        // userId is parsed outside any try block, so a non-numeric value propagates out of the
        // endpoint instead of returning false.
        auditTrailInfos.forDelete(netWorthParticular, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(netWorthParticular.getCreatedBy());
        auditTrailInfos.setCreatedDate(netWorthParticular.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);

        return netWorthParticularDao.delete(id);
    }
}
