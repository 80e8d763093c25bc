/*
 * Spring Data repository for remarks, adding a native SQL lookup by the corporate id of the linked
 * GeneralInfo.
 */
package com.miterex.facilitySummeryUpdated.facilityremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface FacilityRemarksRepository extends JpaRepository<FacilityRemarks, Long> {
    /**
     * LIMIT 1 keeps this single-result method from failing when a corporate id has several
     * remarks. Without ORDER BY, which row is returned is not fixed.
     */
    @Query(value = "SELECT * FROM facility_remarks where general_info_corporate_id = ?1 LIMIT 1", nativeQuery = true)
    FacilityRemarks findbyCorporateId(Integer id);
}
