/*
 * Keeps at most one remark per GeneralInfo by deleting any existing row before saving the new one,
 * and finds remarks by corporate id.
 */
package com.miterex.bgoutstanding.bgoutremarks;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class BgoutRemarksService {

    @Autowired
    private BgoutRemarksRepository repository;


    /**
     * SERIALIZABLE isolation keeps two concurrent saves for the same GeneralInfo from both seeing
     * no row and both inserting.
     */
    @Transactional(isolation = Isolation.SERIALIZABLE)
    public boolean saveOrUpdate(@Valid BgoutRemarks obj) {
        try {
            if(repository
                    .findByGeneralInfo(obj.getGeneralInfo()) == null) {
                repository.save(obj);
            } else {
                repository.deleteByGeneralInfo(obj.getGeneralInfo());
                repository.save(obj);
            }
            return true;
        } catch(Exception e) {
            e.printStackTrace();
            // Marks the transaction for rollback so a delete that already ran is undone, while the
            // caller still gets false instead of an exception.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public BgoutRemarks findByCorporateId(int gid) {
        // A GeneralInfo carrying only the corporate id is enough, because the query compares the
        // association by its identifier.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);

        return repository.findByGeneralInfo(generalInfo);

    }
}
