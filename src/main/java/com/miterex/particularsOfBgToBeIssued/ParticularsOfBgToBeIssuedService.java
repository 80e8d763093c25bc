/*
 * Replaces all BG-to-be-issued rows of one corporate with a submitted set, and reads them back.
 * save deletes every row for the corporate id, attaches the shared GeneralInfo to each submitted
 * child, stores the children and writes one audit entry, all inside one transaction. If any step
 * throws, that transaction is marked for rollback. list loads the rows for a corporate id and
 * wraps them in a DTO whose GeneralInfo carries only that id.
 */
package com.miterex.particularsOfBgToBeIssued;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
@AllArgsConstructor
public class ParticularsOfBgToBeIssuedService {

    private final AuditTrailLogService logService;
    private final ParticularsOfBgToBeIssuedRepository repository;

    @Transactional
    public boolean save(ParticularsOfBgToBeIssuedDto particularsOfBgToBeIssuedDto) {
        // The delete comes before saveAll so the stored rows end up exactly equal to the submitted
        // list: with three rows stored and two submitted, only the two remain.
        try {
            repository.deleteByGeneralInfoCorporateId(particularsOfBgToBeIssuedDto.getGeneralInfo().getCorporateId());
            List<ParticularsOfBgToBeIssuedEntity> childList = particularsOfBgToBeIssuedDto.getChildList();
            childList.forEach(child-> child.setGeneralInfo(particularsOfBgToBeIssuedDto.getGeneralInfo()));
            repository.saveAll(childList);

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(particularsOfBgToBeIssuedDto.getCreatedDate());
            auditTrailLog.setUserId(particularsOfBgToBeIssuedDto.getCreatedBy());
            auditTrailLog.setTapName("Particulars of BG(s) to be issued");
            auditTrailLog.setGeneralInfo(particularsOfBgToBeIssuedDto.getGeneralInfo());
            auditTrailLog.setDetailDoc("Saved " + childList.size()+" child records.");
            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed, so without this flag the delete and inserts would
            // commit. A null child list or a missing GeneralInfo also ends up here and returns
            // false.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public ParticularsOfBgToBeIssuedDto list(int cid) {
        try {
            List<ParticularsOfBgToBeIssuedEntity> childList = repository.findAllByGeneralInfo_CorporateId(cid);
            ParticularsOfBgToBeIssuedDto dto = new ParticularsOfBgToBeIssuedDto();
            dto.setGeneralInfo(new GeneralInfo());
            // cid is already an int, so toIntExact cannot throw here.
            dto.getGeneralInfo().setCorporateId(Math.toIntExact(cid));
            dto.setChildList(childList);
            return dto;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
