/*
 * Persists and reads the bank-involvement rows of one corporate. save deletes every stored row for
 * the corporate id, attaches the submitted rows to it, stores them and writes one audit entry, all
 * in one transaction. list rebuilds a DTO from the stored rows.
 */
package com.miterex.bankInvolvement;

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
public class BankInvolvementService {

    private final AuditTrailLogService logService;
    private final BankInvolvementRepository repository;

    /**
     * Any exception, including a null general info or a null child list, is caught. It marks the
     * transaction rollback-only, so the delete is undone, and save returns false.
     */
    @Transactional
    public boolean save(BankInvolvementDto bankInvolvementDto) {
        try {
            // Replace all existing rows of this corporate with the submitted list
            repository.deleteByGeneralInfoCorporateId(bankInvolvementDto.getGeneralInfo().getCorporateId());
            List<BankInvolvementEntity> childList = bankInvolvementDto.getChildList();
            // Each incoming row gets the DTO's GeneralInfo, so its corporate_id join column points
            // at the corporate just cleared.
            childList.forEach(child -> child.setGeneralInfo(bankInvolvementDto.getGeneralInfo()));
            repository.saveAll(childList);

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(bankInvolvementDto.getCreatedDate());
            auditTrailLog.setUserId(bankInvolvementDto.getCreatedBy());
            auditTrailLog.setTapName("Bank INVOLVEMENT");
            auditTrailLog.setGeneralInfo(bankInvolvementDto.getGeneralInfo());
            // For example, three submitted rows log "Saved 3 child records." An empty list still
            // clears the corporate and logs zero.
            auditTrailLog.setDetailDoc("Saved " + childList.size() + " child records.");
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

    public BankInvolvementDto list(int cid) {
        try {
            List<BankInvolvementEntity> childList = repository.findAllByGeneralInfo_CorporateId(cid);

            // An unknown cid yields an empty child list, not null, and the returned GeneralInfo
            // carries only the corporate id.
            BankInvolvementDto dto = new BankInvolvementDto();
            dto.setGeneralInfo(new GeneralInfo());
            dto.getGeneralInfo().setCorporateId(cid);
            dto.setChildList(childList);
            return dto;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
