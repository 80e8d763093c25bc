/*
 * Spring Data JPA repository for CorporateTrackNo with Long ids, and every method runs in a
 * transaction.
 */
package com.miterex.Settings.corporateTrackNo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CorporateTrackNoDao extends JpaRepository<CorporateTrackNo,Long> {

    /**
     * Derived query on isEnabled. Rows flagged isDeleted are still returned.
     */
    List<CorporateTrackNo> findAllByIsEnabled(boolean isEnabled);



}
