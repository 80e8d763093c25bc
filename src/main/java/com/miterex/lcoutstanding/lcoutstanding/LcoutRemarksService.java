/*
 * Implements the upsert and lookup behind the remarks endpoints: saveOrUpdate keeps at most one
 * remark per GeneralInfo by deleting any existing one before saving, and findByCorporateId looks
 * one up by corporate id.
 */
package com.miterex.lcoutstanding.lcoutstanding;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

// Service for the LC outstanding remarks.
@Service
public class LcoutRemarksService {
    @Autowired
    private LcoutRemarksRepository repository;

    /**
     * SERIALIZABLE isolation keeps the find, delete and save sequence from interleaving with a
     * concurrent save for the same corporate.
     */
    @Transactional(isolation = Isolation.SERIALIZABLE)
    public boolean saveOrUpdate(LcoutRemarks obj) {
        try{
            if(repository.findByGeneralInfo(obj.getGeneralInfo()) == null){
                repository.save(obj);
            }
            else {
                // Replaces rather than merges: the old row is removed and the incoming object
                // saved as given.
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);
            }
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            // Because the exception is swallowed, the transaction is marked rollback-only by hand
            // so the delete is undone and the caller sees false.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public LcoutRemarks findByCorporateId(int id) {
        // An unsaved GeneralInfo carrying only the corporate id serves as the query parameter.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);
        return repository.findByGeneralInfo(generalInfo);
    }
}
