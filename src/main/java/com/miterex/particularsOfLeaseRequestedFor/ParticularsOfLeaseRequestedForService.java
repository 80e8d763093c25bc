/*
 * Replaces and reads one corporate's lease item list. save deletes every stored row for the DTO's
 * corporate id, reinserts the submitted children linked to that GeneralInfo, and writes an audit
 * log entry. All of this runs in one transaction, which is marked rollback-only on any exception.
 * list builds a DTO that holds only the corporate id and the stored rows.
 */
package com.miterex.particularsOfLeaseRequestedFor;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import lombok.RequiredArgsConstructor;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Service;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
@RequiredArgsConstructor
public class ParticularsOfLeaseRequestedForService {
    private final AuditTrailLogService logService;
    private final ParticularsOfLeaseRequestedForRepository repository;
    @Transactional
    public boolean save(ParticularsOfLeaseRequestedForDto particularsOfLeaseRequestedForDto){
        try {
            // Deleting first makes save a full replacement, so an empty childList clears the
            // stored set; a null childList or GeneralInfo throws and rolls back.
            this.repository.deleteByGeneralInfoCorporateId(particularsOfLeaseRequestedForDto.getGeneralInfo().getCorporateId());

            List<ParticularsOfLeaseRequestedFor> childList = particularsOfLeaseRequestedForDto.getChildList();
            childList.forEach(x -> x.setGeneralInfo(particularsOfLeaseRequestedForDto.getGeneralInfo()));
            this.repository.saveAll(childList);

            // save log details
            AuditTrailLog log = new AuditTrailLog();
            log.setCreatedDate(particularsOfLeaseRequestedForDto.getCreatedDate());
            log.setUserId(particularsOfLeaseRequestedForDto.getCreatedBy());
            log.setTapName("Particulars Of Lease Requested For");
            log.setGeneralInfo(particularsOfLeaseRequestedForDto.getGeneralInfo());
            log.setDetailDoc("Saved " + childList.size() + " child records.");
            this.logService.save(log);
            return  true;
        }catch (Exception e){
            e.printStackTrace();
            // Rollback-only undoes the delete and the inserts, even though the exception is
            // swallowed and false is returned.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return  false;
        }
    }

    public ParticularsOfLeaseRequestedForDto list(int cid){
        try {
            List<ParticularsOfLeaseRequestedFor> childList = this.repository.findAllByGeneralInfo_CorporateId(cid);
            ParticularsOfLeaseRequestedForDto particularsOfLeaseRequestedForDto = new ParticularsOfLeaseRequestedForDto();
            // The new GeneralInfo carries only the corporate id, and its other fields stay unset.
            particularsOfLeaseRequestedForDto.setGeneralInfo(new GeneralInfo());
            particularsOfLeaseRequestedForDto.getGeneralInfo().setCorporateId(Math.toIntExact(cid));
            particularsOfLeaseRequestedForDto.setChildList(childList);
            return particularsOfLeaseRequestedForDto;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
