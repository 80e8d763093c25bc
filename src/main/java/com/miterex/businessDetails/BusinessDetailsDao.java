/*
 * Spring Data repository for BusinessDetails with Long keys that adds a lookup by owning
 * corporate.
 */
package com.miterex.businessDetails;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BusinessDetailsDao extends JpaRepository<BusinessDetails, Long> {
	
	/**
	 * Returns a single entity despite its name: null when nothing matches, and an exception when
	 * one corporate has several rows.
	 */
	@Query("FROM BusinessDetails d WHERE d.generalInfo.corporateId=:cid")
	BusinessDetails findAllByCorporateId(@Param("cid")Integer cid);
	
}
