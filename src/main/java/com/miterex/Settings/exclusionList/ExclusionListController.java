/*
 * Serves exclusion-list settings over REST. Storage goes to ExclusionListService, and an audit
 * record goes through AuditTrailService for every save and removal; both collaborators arrive
 * through the constructor. Saving picks create or update by whether the body carries an id.
 * Removal is a soft delete that sets isDeleted and saves the entity again, so removed rows stay in
 * the table and only getAll hides them.
 */
package com.miterex.Settings.exclusionList;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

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
@RequestMapping(value = "/api/corporate/setting/exclusion")
public class ExclusionListController {
    private final AuditTrailService auditTrailService;
    private final ExclusionListService exclusionListService;

    @GetMapping("/list")
    public ResponseEntity<List<ExclusionListEntity>> findAll() {
        List<ExclusionListEntity> returnList = exclusionListService.getAll();
        return new ResponseEntity<>(returnList, HttpStatus.OK);
    }


    @GetMapping("/view")
    public ResponseEntity<ExclusionListEntity> findById(@RequestParam(name = "id", required = true) long id) {
        // getById returns null for an unknown id and does not filter soft-deleted rows, so this
        // can answer 200 with an empty body or with a removed record.
        return new ResponseEntity<>(exclusionListService.getById(id), HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<ExclusionListEntity> saveEntity(@RequestBody ExclusionListEntity exclusionList,
                                                          BindingResult result, @RequestParam("userName") String userName,
                                                          @RequestParam("moduleName") String moduleName,
                                                          @RequestParam("system_ip") String ip) {
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                if (exclusionList.getId() != null) {

                    // The stored row is loaded before saving so forUpdate can compare old and new
                    // values. For an unknown id previousData is null, an exception is thrown
                    // before anything is written, and the catch below answers 500.
                    ExclusionListEntity previousData = exclusionListService.getById(exclusionList.getId());
                    // modifiedBy must parse as a long; otherwise NumberFormatException leads to
                    // the same 500 response.
                    auditTrailInfos.forUpdate(previousData, exclusionList, Long.parseLong(exclusionList.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    // The stored createdBy and createdDate replace the client's, so the
                    // full-entity save cannot change them.
                    exclusionList.setCreatedBy(previousData.getCreatedBy());
                    exclusionList.setCreatedDate(previousData.getCreatedDate());
                    exclusionListService.save(exclusionList);
                } else {
                    // In this branch the entity is saved first, and the audit record is built
                    // afterwards from createdBy.
                    exclusionListService.save(exclusionList);

                    auditTrailInfos.forSave(exclusionList, Long.parseLong(exclusionList.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                }
            } catch (Exception e) {
                e.printStackTrace();
                return new ResponseEntity<>(exclusionList, HttpStatus.INTERNAL_SERVER_ERROR);
            }

            return new ResponseEntity<>(exclusionList, HttpStatus.OK);
        }
        return new ResponseEntity<>(exclusionList, HttpStatus.BAD_REQUEST);

    }

    @GetMapping("/remove")
    public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) long id,
                                           @RequestParam("userName") String userName,
                                           @RequestParam("userId") String userId,
                                           @RequestParam("moduleName") String moduleName,
                                           @RequestParam("system_ip") String ip) {
        // There is no try block here. An unknown id (null entity) or a non-numeric userId ends the
        // request with an exception before the audit record is saved or the flag is set.
        ExclusionListEntity entity = exclusionListService.getById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(entity.getCreatedBy());
        auditTrailInfos.setCreatedDate(entity.getCreatedDate());

        // The audit record is written first. The entity is then saved again with isDeleted set
        // rather than deleted from the table.
        auditTrailService.saveAuditTrails(auditTrailInfos);
        entity.setIsDeleted(true);
        exclusionListService.save(entity);
        return new ResponseEntity<>(HttpStatus.OK);
    }

    public ExclusionListController(final AuditTrailService auditTrailService, final ExclusionListService exclusionListService) {
        this.auditTrailService = auditTrailService;
        this.exclusionListService = exclusionListService;
    }
}
