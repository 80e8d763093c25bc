/*
 * Spring Data repository for LiabilityRemarks keyed by Long, adding a native lookup by the linked
 * corporate id.
 */
package com.miterex.liabilitieswithfi.liabilityremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface LiabilityRemarksRepository extends JpaRepository<LiabilityRemarks, Long>{
	/**
	 * The query is native SQL against the liability_remarks table. It returns a single entity, so
	 * the lookup fails if more than one row matches.
	 */
	@Query(value="SELECT * FROM liability_remarks where general_info_corporate_id = ?1",nativeQuery = true)
	public LiabilityRemarks findbyCorporateId(Integer corporateInfoId);
}
