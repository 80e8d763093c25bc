/*
 * Spring Data repository for FundRemarks with derived queries that find or delete remarks by their
 * GeneralInfo.
 */
package com.miterex.fundagainstworkorder.fundremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface FundRemarksRepository  extends JpaRepository<FundRemarks, Long> {
    void deleteByGeneralInfo(GeneralInfo info);

    /**
     * Returns a single entity, so more than one match raises an exception.
     */
    FundRemarks findByGeneralInfo(GeneralInfo info);
}
