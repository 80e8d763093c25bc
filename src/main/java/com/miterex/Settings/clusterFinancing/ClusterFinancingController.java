/*
 * Exposes HTTP endpoints to list, view, save and soft-delete cluster financing records, storing
 * them through ClusterFinancingService and writing an audit record via AuditTrailService for each
 * save and removal. The acting user's name, module name and client IP arrive as query parameters
 * and go into the audit record. Deletion never removes a row: it sets isDeleted and saves, and
 * only the list endpoint filters flagged rows out.
 */
package com.miterex.Settings.clusterFinancing;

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
@RequestMapping("/api/corporate/setting/clusterFinancing")
public class ClusterFinancingController {
    @Autowired
    private ClusterFinancingService service;
    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping(value = "/list")
    public ResponseEntity<List<ClusterFinancingEntity>> findAll() {
        // The service returns every row, so deleted ones are dropped here in memory after loading,
        // and the whole table is read on each call.
        List<ClusterFinancingEntity> returnList = service.findAll();
        List<ClusterFinancingEntity> clusterFinancingEntityList = returnList.
                stream().filter(clusterFinancing ->
                        !clusterFinancing.getIsDeleted()).collect(Collectors.toList());
        return new ResponseEntity<>(clusterFinancingEntityList, HttpStatus.OK);
    }

    @PostMapping(value = "/save")
    public ResponseEntity<ClusterFinancingEntity> saveEntity(@RequestBody ClusterFinancingEntity entity,
                                                             BindingResult result,
                                                             @RequestParam("userName") String userName,
                                                             @RequestParam("moduleName") String moduleName,
                                                             @RequestParam("system_ip") String ip) {
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                // For an update, the stored row is read first to build the before-and-after audit
                // record, and its creator and creation date replace the client's values. If no row
                // has this id, the service returns null and the steps below throw, at the latest
                // when reading its creator, which ends in a 500.
                if (entity.getId() != null) {
                    ClusterFinancingEntity previousData = service.findById(entity.getId());
                    auditTrailInfos.forUpdate(previousData, entity, Long.parseLong(entity.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    entity.setCreatedBy(previousData.getCreatedBy());
                    entity.setCreatedDate(previousData.getCreatedDate());
                    service.saveOrUpdate(entity);
                } else {
                    // New records are saved before auditing so the audit reflects the saved state;
                    // createdBy must parse as a long or the request fails with 500.
                    service.saveOrUpdate(entity);
                    auditTrailInfos.forSave(entity, Long.parseLong(entity.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return new ResponseEntity<ClusterFinancingEntity>(entity, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity<ClusterFinancingEntity>(entity, HttpStatus.OK);
        } else {
            return new ResponseEntity<ClusterFinancingEntity>(entity, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping(value = "/view")
    public ResponseEntity<ClusterFinancingEntity> findById(@RequestParam(name = "id", required = true) Long id) {
        // Answers 200 even when no row matches, with an empty body, and returns rows already
        // flagged deleted because findById does not filter them.
        return new ResponseEntity<>(service.findById(id), HttpStatus.OK);
    }

    @GetMapping(value = "/remove")
    public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) Long id,
                                           @RequestParam("userName") String userName,
                                           @RequestParam("userId") String userId,
                                           @RequestParam("moduleName") String moduleName,
                                           @RequestParam("system_ip") String ip) {
        // The audit record is written from the current state before the flag is set. A missing id
        // leaves entity null, so the calls below throw, and nothing here catches it.
        ClusterFinancingEntity entity = service.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(entity.getCreatedBy());
        auditTrailInfos.setCreatedDate(entity.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        entity.setIsDeleted(true);
        service.saveOrUpdate(entity);
        return new ResponseEntity<>(HttpStatus.OK);
    }
}
