/*
 * Replaces a corporate's remarks. saveOrUpdate deletes any row linked to the same GeneralInfo
 * before saving the new one, all inside one transaction. It reports the outcome as a boolean
 * instead of throwing.
 */
package com.miterex.regulatoryremarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class RegulatoryRemarksService {

    @Autowired
    private RegulatoryRemarksRepository repository;

    @Transactional
    public boolean saveOrUpdate(RegulatoryRemarks obj){

        try {

            // Existing remarks of the same corporate are replaced by the new ones
            if(repository.findByGeneralInfo(obj.getGeneralInfo()) == null) {
                repository.save(obj);
            } else {
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);

            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            // Marking the transaction for rollback undoes the delete when the save fails, while
            // the caller still gets false.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    /**
     * The probe GeneralInfo carries only the corporate id, which is what the derived query matches
     * on.
     */
    public RegulatoryRemarks findByCorporateId(int id){
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);

        return repository.findByGeneralInfo(generalInfo);
    }

}
