/*
 * Replaces all rows of a corporate record in one transaction and reads them back. save deletes the
 * existing rows for the corporate id, links each incoming row to the request's GeneralInfo, saves
 * the rows and writes an audit entry. Any failure marks the transaction rollback-only, so the
 * delete is undone too.
 */
package com.miterex.procurementCostOfLeaseItem;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
@RequiredArgsConstructor
public class ProcurementCostOfLeaseItemService {

    private final AuditTrailLogService logService;
    private final ProcurementCostOfLeaseItemRepository repository;

    @Transactional
    public boolean save(ProcurementCostOfLeaseItemDto procurementCostOfLeaseItemDto) {

        try {
            repository.deleteByGeneralInfoCorporateId(procurementCostOfLeaseItemDto.getGeneralInfo().getCorporateId());

            // Save new children

            List<ProcurementCostOfLeaseItem> childList = procurementCostOfLeaseItemDto.getChildList();
            // Every child must point at the same GeneralInfo, or it would be saved without the
            // corporate link that list and the next delete query on.
            childList.forEach(child->{
                child.setGeneralInfo(procurementCostOfLeaseItemDto.getGeneralInfo());
            });
            repository.saveAll(childList);

            // Create Audit Trail Log
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(procurementCostOfLeaseItemDto.getCreatedDate());
            auditTrailLog.setUserId(procurementCostOfLeaseItemDto.getCreatedBy());
            auditTrailLog.setTapName("PROCUREMENT COST OF LEASE ITEM");
            auditTrailLog.setGeneralInfo(procurementCostOfLeaseItemDto.getGeneralInfo());
            // For example, three children give the detail text "Saved 3 child records."
            auditTrailLog.setDetailDoc("Saved "+childList.size() + " child records.");

            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A null child list or a null GeneralInfo also ends here through a
            // NullPointerException, so the caller gets false rather than an exception.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public ProcurementCostOfLeaseItemDto list(int cid) {
        try {
            List<ProcurementCostOfLeaseItem> childList = repository.findAllByGeneralInfo_CorporateId(cid);
            ProcurementCostOfLeaseItemDto procurementCostOfLeaseItemDto = new ProcurementCostOfLeaseItemDto();
            // The returned GeneralInfo is new and carries only the corporate id. An unknown id
            // yields an empty child list, not null.
            procurementCostOfLeaseItemDto.setGeneralInfo(new GeneralInfo());
            procurementCostOfLeaseItemDto.getGeneralInfo().setCorporateId(cid);
            procurementCostOfLeaseItemDto.setChildList(childList);
            return procurementCostOfLeaseItemDto;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
