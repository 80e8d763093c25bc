/*
 * Spring Data repository that finds or deletes ExLandRemarks rows by their GeneralInfo link.
 */
package com.miterex.existingsecurity.collaterallandingbuilding.exlandremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExLandRemarksRepository extends JpaRepository<ExLandRemarks, Long> {
    void deleteByGeneralInfo(GeneralInfo g);
    /**
     * Returns null when no row matches; the service's delete-before-save keeps at most one.
     */
    ExLandRemarks findByGeneralInfo(GeneralInfo generalInfo);

}
