/*
 * Replaces the relation rows of one corporate record in a single batch and writes an audit entry
 * for each replacement; it also finds rows by corporate id.
 */
package com.miterex.relationshipwithseblupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RelationWithSeblUpdateService {
    @Autowired
    private RelationWithSeblUpdateRepository repository;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * The delete, the audit entry and the inserts run in one transaction, so they commit or roll
     * back together. The first element alone decides which record is cleared and whose user and
     * date the audit entry carries. An empty list skips the delete and the audit, and nothing is
     * saved.
     */
    @Transactional
    public List<RelationWithSeblUpdate> save(List<RelationWithSeblUpdate> relationWithSeblUpdates) {

        if(relationWithSeblUpdates.size() > 0 ) {
            repository.deleteByGeneralInfo(relationWithSeblUpdates.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog=new AuditTrailLog();
            auditTrailLog.setCreatedDate(relationWithSeblUpdates.get(0).getCreatedDate());
            auditTrailLog.setUserId(relationWithSeblUpdates.get(0).getCreatedBy());
            auditTrailLog.setTapName("Relationship with SEBL");
            auditTrailLog.setGeneralInfo(relationWithSeblUpdates.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(relationWithSeblUpdates.toString());
            logService.save(auditTrailLog);
        }

        return repository.saveAll(relationWithSeblUpdates);

    }

    /**
     * The GeneralInfo here holds only the id and serves purely as the match key.
     */
    public List<RelationWithSeblUpdate> findByGenInfo(int gid){
        GeneralInfo generalInfo =  new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }
}
