/*
 * Applies a batch change to a corporate's person records in one transaction. It deletes the listed
 * ids first, saves every entity in the request, then writes one audit log entry per saved entity.
 * Any failure is logged and rethrown unchecked, so deletions, saves and audit writes roll back
 * together. Reads return all records for a corporateId.
 */
package com.miterex.detailsOfProprietorOrExecutiveCommittee;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DetailsOfProprietorOrExecutiveCommitteeService {

    @Autowired
    private DetailsOfProprietorOrExecutiveCommitteeDao dao;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public DetailsOfProprietorOrExecutiveCommitteeReq save(DetailsOfProprietorOrExecutiveCommitteeReq reqEntity) {
        try {
            // Skipped for a null or empty list, so the bulk DELETE never runs with an empty IN
            // clause.
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
                deleteData(reqEntity.getToBeDeletedIds());
            }
            List<DetailsOfProprietorOrExecutiveCommittee> savedEntities = dao.saveAll(reqEntity.getEntityList());
            // Works from the returned entities, not the request, so each audit entry reflects the
            // stored state, including generated ids.
            saveAuditTrailList(savedEntities);
            return new DetailsOfProprietorOrExecutiveCommitteeReq(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Rethrowing as a RuntimeException makes the transactional proxy roll back everything
            // done so far in this call.
            throw new RuntimeException(e);
        }
    }

    private void deleteData(List<Long> toBeDeletedIds) {
        dao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<DetailsOfProprietorOrExecutiveCommittee> savedEntities) {
        for (DetailsOfProprietorOrExecutiveCommittee entity : savedEntities) {
            GeneralInfo generalInfo = new GeneralInfo();
            // "12" gives 12, but text such as "12A" throws NumberFormatException, which aborts the
            // whole batch through the catch in save.
            generalInfo.setCorporateId(Integer.valueOf(entity.getCorporateId()));
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Details Of Proprietor/Partners/Directors/Trustees Of Company/Firm");
            auditTrailLog.setGeneralInfo(generalInfo);
            auditTrailLog.setDetailDoc(entity.toString());

            logService.save(auditTrailLog);
        }
    }

    public DetailsOfProprietorOrExecutiveCommitteeReq get(String cid) {
        try {
            List<DetailsOfProprietorOrExecutiveCommittee> entities = dao.findAllByCorporateId(cid);
            return new DetailsOfProprietorOrExecutiveCommitteeReq(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Callers get null on failure, or an empty wrapped list when no records match, so the
            // two cases can be told apart.
            return null;
        }
    }
}
