/*
 * Spring Data repository for QualitativeAssessments keyed by a Long id, with one JPQL lookup by
 * corporate id.
 */
package com.miterex.QualitativeAssessments;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface QualitativeAssessmentsDao extends JpaRepository<QualitativeAssessments, Long> {

	/**
	 * An empty Optional means no row has this corporate id; more than one matching row makes
	 * Spring Data throw instead of picking one.
	 */
	@Query("FROM QualitativeAssessments e WHERE e.corporateId=:cid")
	Optional<QualitativeAssessments> findByCid(@Param("cid") String cid);

}
