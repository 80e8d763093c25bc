/*
 * Spring Data repository for PackingRemarks whose two derived queries select rows by their
 * GeneralInfo.
 */
package com.miterex.packingcredit.packingremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PackingRemarksRepository extends JpaRepository<PackingRemarks,Long> {

    void deleteByGeneralInfo(GeneralInfo generalInfo);

    /**
     * Returns null when no row matches; more than one match throws.
     */
    PackingRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
