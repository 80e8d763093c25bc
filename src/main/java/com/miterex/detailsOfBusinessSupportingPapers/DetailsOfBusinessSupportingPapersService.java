/*
 * Keeps each corporate's supporting papers as a whole set that is replaced on every save, and
 * reads that set back by corporate id. save deletes the corporate's existing rows, attaches the
 * incoming rows to the corporate, saves them and records an audit entry. list wraps the stored
 * rows in a DTO that carries only the corporate id.
 */
package com.miterex.detailsOfBusinessSupportingPapers;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@AllArgsConstructor
@Service
public class DetailsOfBusinessSupportingPapersService {

    private final AuditTrailLogService logService;

    private final DetailsOfBusinessSupportingPapersRepository repository;

    @Transactional
    public boolean save(DetailsOfBusinessSupportingPapersDto detailsOfBusinessSupportingPapersDto) {
        try {
            // Delete existing records for the corporate first
            repository.deleteByGeneralInfoCorporateId(detailsOfBusinessSupportingPapersDto.getGeneralInfo().getCorporateId());

            // Then save the child records
            List<DetailsOfBusinessSupportingPapersEntity> childList = detailsOfBusinessSupportingPapersDto.getChildList();
            // Every child gets the same GeneralInfo so that saveAll writes their corporate_id. An
            // empty list deletes all of the corporate's papers and saves none.
            childList.forEach(child -> child.setGeneralInfo(detailsOfBusinessSupportingPapersDto.getGeneralInfo()));
            repository.saveAll(childList);

            // Create an audit trail log and save it
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(detailsOfBusinessSupportingPapersDto.getCreatedDate());
            auditTrailLog.setUserId(detailsOfBusinessSupportingPapersDto.getCreatedBy());
            auditTrailLog.setTapName("Details of Business Supporting Papers");
            auditTrailLog.setGeneralInfo(detailsOfBusinessSupportingPapersDto.getGeneralInfo());
            // For example, three papers give the text "Saved 3 child records."
            auditTrailLog.setDetailDoc("Saved " + childList.size() + " child records.");

            // Save the audit trail log
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public DetailsOfBusinessSupportingPapersDto list(int cid) {
        try {
            List<DetailsOfBusinessSupportingPapersEntity> childList = repository.findAllByGeneralInfo_CorporateId(cid);
            DetailsOfBusinessSupportingPapersDto dto = new DetailsOfBusinessSupportingPapersDto();
            dto.setGeneralInfo(new GeneralInfo());
            // The GeneralInfo here is a new object that holds only the corporate id. A corporate
            // with no papers gets an empty list, and null is returned if the lookup throws.
            dto.getGeneralInfo().setCorporateId(Math.toIntExact(cid));
            dto.setChildList(childList);
            return dto;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
