/*
 * Spring Data repository for PrimarySecurity rows, keyed by Long id.
 */
package com.miterex.primarySecurity;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PrimarySecurityDao extends JpaRepository<PrimarySecurity, Long>{

	/**
	 * Matches on the linked GeneralInfo's corporate id; with an Optional result, more than one
	 * matching row makes the call throw.
	 */
	@Query("FROM PrimarySecurity e WHERE e.generalInfo.corporateId=:cid")
	Optional<PrimarySecurity> findByCid(@Param("cid") Integer cid);

}
