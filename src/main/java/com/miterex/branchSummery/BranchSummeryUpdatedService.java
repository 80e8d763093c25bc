/*
 * Replaces a branch's stored summary rows. The service deletes the rows for the first item's
 * branch and corporate, then saves the whole batch in one transaction, so a failed save also
 * undoes the delete.
 */
package com.miterex.branchSummery;

import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BranchSummeryUpdatedService {
    @Autowired
    private BranchSummeryUpdatedRepository branchSummeryUpdatedRepository;

    @Transactional
    public List<BranchSummeryUpdated> save(List<BranchSummeryUpdated> branchSummeryUpdateds) {
        // An empty list skips the delete, and saveAll then stores nothing.
        if(branchSummeryUpdateds.size()>0){
            // replace the stored rows of this branch and corporate with the new batch
            int branchId = branchSummeryUpdateds.get(0).getBranchId();

            // A fresh GeneralInfo with only the corporate id set serves as the delete filter
            // value.
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(branchSummeryUpdateds.get(0).getGeneralInfo().getCorporateId());

           branchSummeryUpdatedRepository.deleteByBranchIdAndGeneralInfo(branchId, generalInfo);

        }
        return branchSummeryUpdatedRepository.saveAll(branchSummeryUpdateds);
    }

    public List<BranchSummeryUpdated> getList() {
        return branchSummeryUpdatedRepository.findAll();
    }
}
