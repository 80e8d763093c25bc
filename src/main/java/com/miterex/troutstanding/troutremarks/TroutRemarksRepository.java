/*
 * Spring Data repository for TroutRemarks, with a delete and a lookup derived from the linked
 * GeneralInfo.
 */
package com.miterex.troutstanding.troutremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TroutRemarksRepository extends JpaRepository<TroutRemarks, Long> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    /**
     * Returns null when nothing matches; more than one match raises an exception.
     */
    TroutRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
