/*
 * Spring Data repository for LcoutRemarks whose derived queries match rows by their GeneralInfo
 * link, each call wrapped in the interface-level transaction.
 */
package com.miterex.lcoutstanding.lcoutstanding;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

// Repository for the LC outstanding remarks.
@Repository
@Transactional
public interface LcoutRemarksRepository extends JpaRepository<LcoutRemarks, Long> {
    public void deleteByGeneralInfo(GeneralInfo generalInfo);
    /**
     * Returns a single entity, so two remarks for the same GeneralInfo make this query fail rather
     * than pick one.
     */
    public LcoutRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
