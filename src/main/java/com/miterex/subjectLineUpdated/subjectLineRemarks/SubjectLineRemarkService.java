/*
 * Thin service between the remark controller and the repository. Saves pass straight through, and
 * lookups turn a plain integer id into a value the query can match on.
 */
package com.miterex.subjectLineUpdated.subjectLineRemarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SubjectLineRemarkService {
    @Autowired
    private SubjectLineRemarkRepo subjectLineRemarkRepo;

    public SubjectLineRemark save(SubjectLineRemark subjectLineRemark){
        return subjectLineRemarkRepo.save(subjectLineRemark);
    }
    public SubjectLineRemark findByGeneralInfo(int gid){
        // A new, unsaved GeneralInfo holding just the corporate id serves as the match value.
        // Nothing else on it is set, and it is never persisted here.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return subjectLineRemarkRepo.findByGeneralInfo(generalInfo);
    }
}
