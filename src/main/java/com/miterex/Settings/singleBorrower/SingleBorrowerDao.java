/*
 * Spring Data repository for SingleBorrower rows keyed by Long, adding a lookup by enabled flag
 * and a native query for the newest enabled, non-deleted record.
 */
package com.miterex.Settings.singleBorrower;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SingleBorrowerDao extends JpaRepository<SingleBorrower,Long> {
	List<SingleBorrower> findAllByIsEnabled(boolean isEnabled);

	/**
	 * borrower_date is parsed as year-month-day text so sorting is chronological; LIMIT 1 keeps
	 * only the newest row, and the method returns null when none match.
	 */
	@Query(
			value = "SELECT * FROM los_corporate_api_uttara.single_borrower WHERE is_enabled = true AND is_deleted IS NOT TRUE ORDER BY STR_TO_DATE(borrower_date, '%Y-%m-%d') DESC LIMIT 1",
			nativeQuery = true
	)
	SingleBorrower findLatestSingleBorrowerInfo();
}
