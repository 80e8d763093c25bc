/*
 * Spring Data repository for ManualSancLet with one JPQL query that finds the letter whose
 * generalInfoId equals the given id string.
 */
package com.miterex.manualSancLet;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ManualSancLetDao extends JpaRepository<ManualSancLet, Long> {
	/**
	 * The Optional is empty when nothing matches; a single-result query expects at most one letter
	 * per id.
	 */
	@Query("FROM ManualSancLet e WHERE e.generalInfoId=:cid")
	Optional<ManualSancLet> findByCid(@Param("cid") String cid);
}
