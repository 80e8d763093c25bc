/*
 * Spring Data repository whose derived delete removes rows that match both a branch id and a
 * corporate.
 */
package com.miterex.branchSummery;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BranchSummeryUpdatedRepository extends JpaRepository<BranchSummeryUpdated,Integer> {
    @Transactional
    void deleteByBranchIdAndGeneralInfo(int branchId, GeneralInfo generalInfo);
}
