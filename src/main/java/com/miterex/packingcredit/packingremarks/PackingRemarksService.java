/*
 * Keeps one PackingRemarks per corporate. saveOrUpdate replaces any existing row within one
 * transaction, and findByCorporateId finds the row through a GeneralInfo that carries only the id.
 */
package com.miterex.packingcredit.packingremarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class PackingRemarksService {

    @Autowired
    private PackingRemarksRepository repository;

    @Transactional
    public boolean saveOrUpdate(PackingRemarks obj){
        try {
            if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null){
                repository.save(obj);
            }else {
                // The old row is deleted rather than updated; because both steps share this
                // transaction, a failed save also undoes the delete.
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);
            }
        }catch (Exception e){
            e.printStackTrace();
            // The exception is swallowed here, so the transaction must be marked for rollback or
            // the partial changes would commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();

            return false;
        }
        return true;
    }

    public PackingRemarks findByCorporateId(int id){
        // Only the id is set, and the query matches on the association's id.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);

        return repository.findByGeneralInfo(generalInfo);
    }
}
