/*
 * REST endpoints for meeting types, backed by MeetingTypeService for storage and AuditTrailService
 * for change history. Listing hides soft-deleted rows, and viewing fetches one row by id. Saving
 * either creates a row or updates an existing one depending on whether the body carries an id, and
 * each path writes an audit entry. Removal never deletes the row: it writes a delete audit entry
 * and then re-saves the row with isDeleted set.
 */
package com.miterex.Settings.meetingType;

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
@RequestMapping("/api/corporate/setting/meetingType")
public class MeetingTypeController {
    @Autowired
    private MeetingTypeService meetingTypeService;
    @Autowired
    private AuditTrailService auditTrailService;
    @GetMapping("/list")
    public ResponseEntity<List<MeetingTypeEntity>>  findAll() {
        List<MeetingTypeEntity> returnList = meetingTypeService.findAll();

        // Only rows whose isDeleted flag is false are returned, so removed meeting types disappear
        // from the list while staying in the table.
        List<MeetingTypeEntity> meetingTypeEntityList = returnList.stream().filter(meetingType -> !meetingType.getIsDeleted()).collect(Collectors.toList());

        return new ResponseEntity(meetingTypeEntityList, HttpStatus.OK);
    }


    @PostMapping("/save")
    public ResponseEntity<MeetingTypeEntity> saveEntity(@RequestBody MeetingTypeEntity meetingTypeEntity,
                                                        BindingResult result ,
                                                        @RequestParam("userName") String userName,
                                                        @RequestParam("moduleName") String moduleName,
                                                        @RequestParam("system_ip") String ip){
        // Binding errors skip all saving and auditing and answer 400 with the submitted body
        // echoed back.
        if(!result.hasErrors()) {

            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                // A non-null id marks an update, so the stored row is loaded first and the audit
                // entry can record the old and new state side by side.
                if (meetingTypeEntity.getId() != null) {
                    MeetingTypeEntity previousData = meetingTypeService.findById(meetingTypeEntity.getId());
                    // modifiedBy arrives as a string and is parsed to a Long here; a non-numeric
                    // value throws, which the catch below turns into a 500.
                    auditTrailInfos.forUpdate(previousData, meetingTypeEntity,
                            Long.parseLong(meetingTypeEntity.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    // On the update path the audit entry is written before the entity is saved.
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // Creation fields are copied from the stored row, so the stored values are
                    // kept whatever the request sends for them.
                    meetingTypeEntity.setCreatedBy(previousData.getCreatedBy());
                    meetingTypeEntity.setCreatedDate(previousData.getCreatedDate());
                    meetingTypeService.saveOrUpdate(meetingTypeEntity);
                } else {
                    // createdBy is parsed before anything is written, so a non-numeric value fails
                    // the request with nothing saved and no audit entry.
                    Long createdById = Long.parseLong(meetingTypeEntity.getCreatedBy());
                    // On the create path the entity is saved first and the audit entry is built
                    // from it afterwards.
                    meetingTypeService.saveOrUpdate(meetingTypeEntity);
                    auditTrailInfos.forSave(meetingTypeEntity, createdById, userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure in lookup, parsing, auditing or saving answers 500 with the
                // submitted entity as the body.
                return new ResponseEntity(meetingTypeEntity, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity(meetingTypeEntity, HttpStatus.OK);
        }else{
        return new ResponseEntity(meetingTypeEntity , HttpStatus.BAD_REQUEST);
        }
    }
    @GetMapping("/view")
    public ResponseEntity<MeetingTypeEntity>  findById(@RequestParam(name = "id", required = true) Long id){
        // MeetingTypeService.findById returns null for an unknown id, so that case comes back as
        // 200 with an empty body; soft-deleted rows are still returned here.
        return new ResponseEntity(meetingTypeService.findById(id), HttpStatus.OK);
    }
    /**
     * Soft delete: the row is kept with isDeleted set to true, so /list hides it but /view still
     * finds it. The audit entry is written before the flag is saved.
     */
    @GetMapping("/remove")
    public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) Long id,
                                        @RequestParam("userName") String userName,
                                        @RequestParam("userId") String userId,
                                        @RequestParam("moduleName") String moduleName,
                                        @RequestParam("system_ip") String ip) {
        MeetingTypeEntity entity = meetingTypeService.findById(id);

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(entity.getCreatedBy());
        auditTrailInfos.setCreatedDate(entity.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        entity.setIsDeleted(true);
        meetingTypeService.saveOrUpdate(entity);
        return new ResponseEntity(HttpStatus.OK);
    }





}
