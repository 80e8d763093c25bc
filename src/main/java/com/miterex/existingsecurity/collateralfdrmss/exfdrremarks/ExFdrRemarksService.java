/*
 * Keeps one remarks row per GeneralInfo by deleting any existing row before inserting the incoming
 * one, all inside one serializable transaction.
 */
package com.miterex.existingsecurity.collateralfdrmss.exfdrremarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class ExFdrRemarksService {
    @Autowired private ExFdrRemarksRepository repository;

    @Transactional(isolation = Isolation.SERIALIZABLE)
    public boolean saveOrUpdate(ExFdrRemarks obj){
        try {
            // The lookup only decides whether a delete is needed; both branches end in the same
            // insert.
            if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null){
                repository.save(obj);
            }else {
                // Deleting first keeps the single-result findByGeneralInfo from ever seeing two
                // rows.
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            // Marks rollback instead of rethrowing, so the caller gets false and any delete
            // already done is undone.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

    public ExFdrRemarks findByCorporateId(int id){
        // Only the corporate id is set on this GeneralInfo, so it is the only value the query can
        // match on.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);
        return repository.findByGeneralInfo(generalInfo);
    }
}
