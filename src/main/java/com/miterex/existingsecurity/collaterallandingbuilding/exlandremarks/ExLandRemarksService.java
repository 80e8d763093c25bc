/*
 * Keeps one land remark per corporate by deleting the stored one before saving, and looks it up by
 * corporate id.
 */
package com.miterex.existingsecurity.collaterallandingbuilding.exlandremarks;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExLandRemarksService {
 @Autowired
 private ExLandRemarksRepository repository;
    @Transactional
    public void saveOrUpdate(@Valid ExLandRemarks obj) {
             // replace any remarks already stored for this corporate
             if(obj != null){
                 // Delete and save run in one transaction, so a failed save also undoes the
                 // delete.
                 repository.deleteByGeneralInfo(obj.getGeneralInfo());
             }
             repository.save(obj);
    }
    public ExLandRemarks findByCorporateId(int gid) {
        // A transient GeneralInfo with only corporateId set, used just as the query parameter.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }
}
