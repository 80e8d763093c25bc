/*
 * Spring Data repository for MarketingForwarding with one JPQL query that finds the record whose
 * generalInfoId equals the given id string.
 */
package com.miterex.marketingForwarding;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface MarketingForwardingDao extends JpaRepository<MarketingForwarding, Long> {
	/**
	 * The Optional is empty when nothing matches; a single-result query expects at most one record
	 * per id.
	 */
	@Query("FROM MarketingForwarding e WHERE e.generalInfoId=:cid")
	Optional<MarketingForwarding> findByCid(@Param("cid") String cid);
}
