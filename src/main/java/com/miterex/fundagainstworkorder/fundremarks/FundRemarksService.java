/*
 * Keeps one remark per GeneralInfo by deleting any stored remark before saving the new one, all in
 * one transaction. Lookups build a GeneralInfo probe from a corporate id.
 */
package com.miterex.fundagainstworkorder.fundremarks;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class FundRemarksService {

    @Autowired
    private FundRemarksRepository repository;

    @Transactional
    public boolean saveOrUpdate(@Valid  FundRemarks obj) {

        try {

        FundRemarks remarks  = repository.findByGeneralInfo(obj.getGeneralInfo());

        if(remarks == null) {
           repository.save(obj);
        } else {
            // Delete runs before save so the old and new remark never coexist for the same
            // GeneralInfo.
            repository.deleteByGeneralInfo(obj.getGeneralInfo());
            repository.save(obj);
        }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the transaction for rollback so a completed delete is undone when the save
            // fails; the caller then receives false.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;

    }

    public FundRemarks findByCorporateId(int gid) {
        // Only corporateId is set on this probe, so the match depends on that value alone.
        GeneralInfo info = new GeneralInfo();
        info.setCorporateId(gid);
        return repository.findByGeneralInfo(info);

    }
}
