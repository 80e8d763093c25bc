/*
 * Spring Data repository for valuation rows, with one JPQL lookup that goes through the linked
 * GeneralInfo.
 */
package com.miterex.valueOfCollSecurity;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ValueOfCollSecurityDao extends JpaRepository<ValueOfCollSecurity, Long> {
	/**
	 * The path e.generalInfo.corporateId makes an inner join, so rows without a GeneralInfo never
	 * match. If more than one row matches, the single-result Optional fails instead of picking
	 * one.
	 */
	@Query("FROM ValueOfCollSecurity e WHERE e.generalInfo.corporateId=:cid")
	public Optional<ValueOfCollSecurity> findByCid(@Param("cid") final Integer cid);
}
