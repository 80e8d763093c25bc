/*
 * Repository for SanctLetter rows keyed by a Long id, with one extra lookup by corporate id.
 */
package com.miterex.sanctLetter;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SanctLetterDao extends JpaRepository<SanctLetter, Long> {

	/**
	 * Empty when no row matches; if several rows share the id, the lookup fails rather than
	 * picking one.
	 */
	@Query("FROM SanctLetter e WHERE e.corporateId=:cid")
	public Optional<SanctLetter> findByCid(@Param("cid") String cid);
}
