/*
 * Replaces and reads a corporate's exposure rows. save deletes all rows for the DTO's corporate
 * id, links each incoming row to that GeneralInfo, saves them and writes one audit entry, all
 * within one transaction. list wraps the stored rows in a DTO whose new GeneralInfo carries only
 * the id. Both methods catch every exception and signal failure by their return value.
 */
package com.miterex.bankExposure;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class BankExposureService {

    private final AuditTrailLogService logService;
    private final BankExposureRepository repository;

    @Transactional
    public boolean save(BankExposuretDto bankExposureDto) {
        try {
            // Deleting first makes the incoming list the complete set, so an empty childList
            // clears the corporate.
            repository.deleteByGeneralInfoCorporateId(bankExposureDto.getGeneralInfo().getCorporateId());
            List<BankExposureEntity> childList = bankExposureDto.getChildList();
            // Incoming rows carry no link, so each row takes the DTO's GeneralInfo before saveAll.
            childList.forEach(child -> child.setGeneralInfo(bankExposureDto.getGeneralInfo()));
            this.repository.saveAll(childList);
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(bankExposureDto.getCreatedDate());
            auditTrailLog.setUserId(bankExposureDto.getCreatedBy());
            auditTrailLog.setTapName("Bank INVOLVEMENT");
            auditTrailLog.setGeneralInfo(bankExposureDto.getGeneralInfo());
            auditTrailLog.setDetailDoc("Saved " + childList.size() + " child records.");
            this.logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception.
        return false;
    }

    public BankExposuretDto list(int cid) {
        try {
            List<BankExposureEntity> childList =   this.repository.findAllByGeneralInfo_CorporateId(cid);
            BankExposuretDto dto=  new BankExposuretDto();
            dto.setGeneralInfo(new GeneralInfo());
            // cid is already an int, so toIntExact passes it through unchanged.
            dto.getGeneralInfo().setCorporateId(Math.toIntExact(cid));
            dto.setChildList(childList);
            return dto;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
