/*
 * Serves sector settings over HTTP, passing persistence to SectorService and recording an audit
 * trail entry for every save, update and removal. Save chooses between insert and update by
 * whether the body carries an id. On update it reads the stored copy first, so the audit trail can
 * compare values and the creator fields survive. Removal writes the audit record before calling
 * the service and uses the userId parameter as the actor.
 */
package com.miterex.Settings.sector;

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
@RequestMapping("/api/corporate/setting/sector")
public class SectorController {
    @Autowired
    private SectorService sectorService;
    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<SectorEntity>> list() {
        return new ResponseEntity<>(sectorService.list(), HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<SectorEntity> save(@RequestBody @Valid SectorEntity sectorEntity, BindingResult result,@RequestParam("userName") String userName,@RequestParam("moduleName") String moduleName,@RequestParam("system_ip") String ip) {
        if (!result.hasErrors()) {
            // An exception from parsing modifiedBy or createdBy, from the lookup or from saving
            // returns the submitted body unchanged with a 500.
            try {
                if(sectorEntity.getId() != null)
                {
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

                    SectorEntity previousData = sectorService.findById(sectorEntity.getId());

                    auditTrailInfos.forUpdate(previousData, sectorEntity, Long.parseLong(sectorEntity.getModifiedBy()), userName, moduleName, ip);

                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    // Carried onto the incoming entity so that saveOrUpdate keeps the stored
                    // creator values instead of those in the body.
                    sectorEntity.setCreatedBy(previousData.getCreatedBy());
                    sectorEntity.setCreatedDate(previousData.getCreatedDate());

                    sectorService.saveOrUpdate(sectorEntity);
                }
                else {
                    // On this insert path the save happens before the audit entry is written,
                    // whereas the update path writes the audit entry first.
                    sectorService.saveOrUpdate(sectorEntity);

                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

                    auditTrailInfos.forSave(sectorEntity, Long.parseLong(sectorEntity.getCreatedBy()), userName, moduleName, ip);

                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return new ResponseEntity<>(sectorEntity, HttpStatus.INTERNAL_SERVER_ERROR);
            }

            return new ResponseEntity<>(sectorEntity, HttpStatus.OK);
        }
        // Validation failures return the submitted entity with 400.
        return new ResponseEntity<>(sectorEntity, HttpStatus.BAD_REQUEST);
    }
    @GetMapping("/view")
    public ResponseEntity<SectorEntity> view(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity<>(sectorService.findById(id), HttpStatus.OK);
    }
    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,@RequestParam("userName") String userName,@RequestParam("userId") String userId,@RequestParam("moduleName") String moduleName,@RequestParam("system_ip") String ip) {

        SectorEntity detailsDB = sectorService.findById(id);

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

        // The actor is the userId request parameter parsed as a long. A non-numeric value throws
        // here, before the audit record or the removal.
        auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);

        auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
        auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());

        auditTrailService.saveAuditTrails(auditTrailInfos);

        sectorService.removeById(id);
        // Responds 200 with no body.
        return new ResponseEntity<>(HttpStatus.OK);
    }
}
