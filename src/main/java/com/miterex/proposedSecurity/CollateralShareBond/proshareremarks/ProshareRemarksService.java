/*
 * Service that keeps a single remark per GeneralInfo and finds it by corporate id.
 */
package com.miterex.proposedSecurity.CollateralShareBond.proshareremarks;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProshareRemarksService{
    @Autowired
    private ProshareRemarksRepository repository;

    // Replaces any existing remarks for the same general info.
    @Transactional
    public void saveOrUpdate(@Valid ProshareRemarks obj) {
        if (obj != null) {
            // The delete and the insert share one transaction, so a failed save also undoes the
            // delete, and the finder never sees two rows for one GeneralInfo.
            repository.deleteByGeneralInfo(obj.getGeneralInfo());
        }
        repository.save(obj);
    }

    public ProshareRemarks findByCorporateId(int id) {
        // The query compares against this probe GeneralInfo, which carries only the corporate id.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);
        return this.repository.findByGeneralInfo(generalInfo);
    }

}
