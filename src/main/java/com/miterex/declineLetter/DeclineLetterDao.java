/*
 * Spring Data repository for DeclineLetter rows keyed by Long, with one extra lookup by
 * general-info id that the service uses for reads.
 */
package com.miterex.declineLetter;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DeclineLetterDao extends JpaRepository<DeclineLetter, Long> {
	
	@Query("FROM DeclineLetter e WHERE e.generalInfoId=:cid")
	public Optional<DeclineLetter> findByCid(@Param("cid")String cid);
}
