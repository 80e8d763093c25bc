/*
 * Replaces and lists the probable-cost rows of one corporate id. save deletes every stored row for
 * the DTO's corporate id, stamps each incoming child with the DTO's GeneralInfo, saves them all
 * and writes one audit entry counting them, all in one transaction. Any failure marks that
 * transaction rollback-only and returns false. list reads the rows back and wraps them in a new
 * DTO that carries only the corporate id.
 */
package com.miterex.probableCostOfInvestment;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@AllArgsConstructor
@Service
public class ProbableCostOfInvestmentService {
    private final AuditTrailLogService logService;

    private final ProbableCostOfInvestmentRepository repository;

    @Transactional
    public boolean save(ProbableCostOfInvestmentDto probableCostOfInvestmentDto) {
        try {
            // Deleting first makes save a full replacement; an empty childList leaves the
            // corporate id with no rows, and a null one fails at forEach and is rolled back.
            repository.deleteByGeneralInfoCorporateId(probableCostOfInvestmentDto.getGeneralInfo().getCorporateId());
            List<ProbableCostOfInvestmentEntity> childList = probableCostOfInvestmentDto.getChildList();
            // Each child takes the DTO's GeneralInfo, whatever it carried, so every saved row
            // lands under the corporate id just cleared.
            childList.forEach(child -> {
                child.setGeneralInfo(probableCostOfInvestmentDto.getGeneralInfo());
            });

            repository.saveAll(childList);

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(probableCostOfInvestmentDto.getCreatedDate());
            auditTrailLog.setUserId(probableCostOfInvestmentDto.getCreatedBy());
            auditTrailLog.setTapName("Probable Cost of Investment");
            auditTrailLog.setGeneralInfo(probableCostOfInvestmentDto.getGeneralInfo());
            // Only a count is recorded, e.g. three children give "Saved 3 child records.".
            auditTrailLog.setDetailDoc("Saved " + childList.size() + " child records.");
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed, so without this mark the transaction would commit;
            // marking it rollback-only undoes the delete and any inserts.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }


    public ProbableCostOfInvestmentDto list(int cid) {
        try {
            List<ProbableCostOfInvestmentEntity> childList = repository.findAllByGeneralInfo_CorporateId(cid);
            ProbableCostOfInvestmentDto dto = new ProbableCostOfInvestmentDto();
            dto.setGeneralInfo(new GeneralInfo());
            // cid is already an int, so toIntExact cannot throw here.
            dto.getGeneralInfo().setCorporateId(Math.toIntExact(cid));
            dto.setChildList(childList);
            return dto;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures come back as null, not as an exception.
            return null;
        }
    }
}
