/*
 * Replaces and reads the time-loan rows of one GeneralInfo, passing storage on to
 * TimeLoanRepository.
 */
package com.miterex.timeloanos;

import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TimeLoanService {

    @Autowired
    private TimeLoanRepository timeLoanRepository;

    @Transactional
    public List<Timeloanos> save(List<Timeloanos> timeloanos) {
        // An empty list skips the delete, so no rows are removed and saveAll returns an empty
        // list.
        if(timeloanos.size()>0){
            // Only the first element's GeneralInfo is cleared. The delete and the insert share one
            // transaction, so a failed save keeps the old rows.
            timeLoanRepository.deleteByGeneralInfo(timeloanos.get(0).getGeneralInfo());
        }

        return timeLoanRepository.saveAll(timeloanos);
    }

    /**
     * The probe GeneralInfo carries only corporateId.
     */
    public List<Timeloanos> list(int gid) {
        GeneralInfo generalInfo=new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return  timeLoanRepository.findByGeneralInfo(generalInfo);
    }
}
