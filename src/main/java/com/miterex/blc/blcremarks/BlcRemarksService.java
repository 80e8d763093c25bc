/*
 * Upserts the BLC remark for a corporate record by deleting and then inserting inside one
 * transaction, and serves the lookup behind the controller's view endpoint.
 */
package com.miterex.blc.blcremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BlcRemarksService {
    @Autowired
    private BlcRemarksRepository repository;

    @Transactional
    public void saveOrUpdate(@Valid BlcRemarks obj){

        // obj.getGeneralInfo() must be non-null; if a row already exists for that corporate id it
        // is deleted first, so only the row being saved remains.
        if(repository.findbyCorporateId(obj.getGeneralInfo().getCorporateId()) == null)
            repository.save(obj);
        else {
            repository.deleteByGeneralInfo(obj.getGeneralInfo());
            repository.save(obj);
        }

    }
    /**
     * The repository is queried twice, once for the console print and once for the returned value.
     */
    public BlcRemarks findByCorporateId(Integer id){
        System.out.println("blc remarks : " + repository.findbyCorporateId(id));
        return repository.findbyCorporateId(id);
    }
}
