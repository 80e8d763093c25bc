/*
 * Keeps one remarks row per GeneralInfo. A save first deletes any row already linked to the same
 * GeneralInfo and then inserts the new one, all inside one serializable transaction.
 */
package com.miterex.proposedSecurity.CollateralLandBuild.prolandremarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class ProlandRemarksService {
    
    @Autowired
    private ProlandRemarksRepository repository;

    @Transactional(isolation = Isolation.SERIALIZABLE)
    public boolean saveOrUpdate(ProlandRemarks obj){

        // Any failure is printed and the transaction is marked rollback-only, so a delete already
        // done is undone as well; false is returned instead of the exception.
        try{
            if(repository.findByGeneralInfo(obj.getGeneralInfo()) == null){
                repository.save(obj);
            }else{
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);

            }
            return true;
        }catch(Exception e){
            e.printStackTrace();
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
        
    }

    /**
     * Builds a GeneralInfo holding only the corporate id and passes it as the query parameter;
     * null comes back when no row is linked.
     */
    public ProlandRemarks findByCorporateId(int id){

        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);

        return repository.findByGeneralInfo(generalInfo);

    }
}
