/*
 * Replaces and reads the proprietor experience rows of a corporate. save runs in one transaction:
 * it deletes every stored row for the request's corporate id, attaches the incoming rows to that
 * corporate, saves them and writes an audit entry. list fetches the rows and wraps them in a DTO
 * keyed only by the corporate id. Both methods catch every exception, print the stack trace and
 * return false or null.
 */
package com.miterex.experienceAndExpertiseOfProprietor;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ExperienceAndExpertiseOfProprietorService {

    private final AuditTrailLogService logService;
    private final ExperienceAndExpertiseOfProprietorRepository repository;

    //  Save
    @Transactional
    public boolean save(ExperienceAndExpertiseOfProprietorDto experienceAndExpertiseOfProprietorDto) {

        try {

            // Deleting first makes save a full replacement: for corporate 7 with three stored rows
            // and two submitted, only the two submitted rows remain afterwards. A missing
            // generalInfo throws here and ends in false.
            repository.deleteByGeneralInfoCorporateId(experienceAndExpertiseOfProprietorDto.getGeneralInfo().getCorporateId());

            List<ExperienceAndExpertiseOfProprietorEntity> childList = experienceAndExpertiseOfProprietorDto.getChildList();

            childList.forEach(c -> {
                c.setGeneralInfo(experienceAndExpertiseOfProprietorDto.getGeneralInfo());
            });

            repository.saveAll(childList);

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(experienceAndExpertiseOfProprietorDto.getCreatedDate());
            auditTrailLog.setUserId(experienceAndExpertiseOfProprietorDto.getCreatedBy());
            auditTrailLog.setTapName("Experience and Expertise of Proprietor");
            auditTrailLog.setGeneralInfo(experienceAndExpertiseOfProprietorDto.getGeneralInfo());
            // An empty list still clears the corporate's rows and logs "Saved 0 child records."
            auditTrailLog.setDetailDoc("Saved " + childList.size() + " child records.");
            logService.save(auditTrailLog);


            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    //    List
    public ExperienceAndExpertiseOfProprietorDto list(int cid) {

        try {

            List<ExperienceAndExpertiseOfProprietorEntity> childList = repository.findAllByGeneralInfo_CorporateId(cid);

            ExperienceAndExpertiseOfProprietorDto dto = new ExperienceAndExpertiseOfProprietorDto();

            dto.setGeneralInfo(new GeneralInfo());
            dto.getGeneralInfo().setCorporateId(Math.toIntExact(cid));

            dto.setChildList(childList);

            return dto;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }

    }
}
