/*
 * Spring Data repository for ManageRemarks that adds a native SQL lookup of a remark by the
 * corporate id of its linked GeneralInfo.
 */
package com.miterex.managementsuccssor.manageremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ManageRemarksRepository extends JpaRepository<ManageRemarks, Long> {
	/**
	 * Native SQL, so the table and column names must match the database schema exactly; the
	 * single-entity return gives null when no row matches.
	 */
	@Query(value = "SELECT * FROM manage_remarks where general_info_corporate_id = ?1", nativeQuery = true)
	ManageRemarks findbyCorporateId(Integer corporateId);
}
