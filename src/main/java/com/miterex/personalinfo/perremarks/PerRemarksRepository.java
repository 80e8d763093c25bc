/*
 * Spring Data repository for PerRemarks, adding a native lookup by corporate id.
 */
package com.miterex.personalinfo.perremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PerRemarksRepository extends JpaRepository<PerRemarks, Long> {

	/**
	 * Returns null when no row matches; more than one row for a corporate makes the call fail.
	 */
	@Query(value = "SELECT * FROM per_remarks where general_info_corporate_id = ?1", nativeQuery = true)
	public PerRemarks findbyCorporateId(Integer corporateId);

}
