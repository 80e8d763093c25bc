/*
 * Service that keeps one remark per corporate record by replacing any existing remark on save. It
 * also looks up a remark by corporate id.
 */
package com.miterex.assessmentcredit.assmentcreditRemarks;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class AssessmentCreRemarksService {
    @Autowired
    private AssessmentCreRemarksRepository repository;

    @Transactional(isolation = Isolation.SERIALIZABLE)
    public boolean saveOrUpdate(@Valid AssessmentCreRemarks obj) {
        try {
            // Lookup, delete and insert run in a single SERIALIZABLE transaction, so two
            // concurrent saves for the same GeneralInfo cannot both pass the lookup before either
            // one writes.
            if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null)
                repository.save(obj);
            else{
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed, so the rollback has to be requested explicitly; the
            // caller then gets false.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

    public AssessmentCreRemarks findByCorporateId(int gid) {
        // A GeneralInfo that holds only the corporate id is used as the query key, without loading
        // the real record.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }
}
