/*
 * Keeps one remark per GeneralInfo by deleting any remark already linked to it before saving the
 * new one. Lookups by corporate id build a probe GeneralInfo and query with it.
 */
package com.miterex.termloanliabilities.termloanremarks;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class TermloanRemarksService {
    @Autowired
    private TermloanRemarksRepository repository;

    @Transactional
    public boolean saveOrUpdate(@Valid TermloanRemarks obj) {
        try {
            if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null) {
                repository.save(obj);
            } else {
                // Deleting first stops a second remark from being added, which would make later
                // findByGeneralInfo calls fail with several matches.
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Rollback undoes a delete that ran before a failing save; the caller learns of the
            // failure only through the false result.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

    public TermloanRemarks findByCorporateId(int gid) {
        // A new GeneralInfo carrying only the corporate id is passed as the query parameter.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }

}
