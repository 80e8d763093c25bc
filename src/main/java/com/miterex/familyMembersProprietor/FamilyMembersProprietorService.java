/*
 * Replaces and reads the proprietor entries of one corporate record. save runs as
 * delete-then-insert in one transaction. It removes the existing entries for the first item's
 * GeneralInfo, writes the whole incoming list to the audit log, turns each child's text relation
 * id into a reference, and saves the list. list queries with a GeneralInfo that holds only the
 * corporate id.
 */
package com.miterex.familyMembersProprietor;

import com.miterex.Settings.relationWithOwner.RelationWithOwner;
import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FamilyMembersProprietorService {
    @Autowired
    private FamilyMembersProprietorRepo repo;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<FamilyMembersProprietor> save(List<FamilyMembersProprietor> list) {
        // With an empty list nothing is deleted or logged, and saveAll returns an empty list.
        if(list.size() > 0) {
            repo.deleteByGeneralInfo(list.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(list.get(0).getCreatedDate());
            auditTrailLog.setUserId(list.get(0).getCreatedBy());
            auditTrailLog.setTapName("Family Members Proprietor");
            auditTrailLog.setGeneralInfo(list.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(list.toString());
            logService.save(auditTrailLog);

        }


        for(FamilyMembersProprietor updated: list) {
            // Every item must carry a non-null childList, or this loop throws.
            for(FamilyMembersProprietorChild child : updated.getChildList()) {
                if(child.getRelationWithOwnerId() != null && !child.getRelationWithOwnerId().isEmpty()) {
                    RelationWithOwner relationWithOwner = new RelationWithOwner();
                    // An id-only reference is enough to fill the foreign key. For example, "7"
                    // becomes id 7, while non-numeric text throws NumberFormatException and the
                    // transaction rolls back.
                    relationWithOwner.setId(Long.valueOf(child.getRelationWithOwnerId()));
                    child.setRelationWithOwner(relationWithOwner);
                } else {
                    child.setRelationWithOwner(null);
                }
            }
        }
        return repo.saveAll(list);
    }

    public List<FamilyMembersProprietor> list(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repo.findByGeneralInfo(generalInfo);
    }
}
