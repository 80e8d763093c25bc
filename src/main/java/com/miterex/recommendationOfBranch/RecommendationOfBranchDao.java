/*
 * Spring Data repository for RecommendationOfBranch that adds a lookup by corporate id to the
 * inherited CRUD methods.
 */
package com.miterex.recommendationOfBranch;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RecommendationOfBranchDao extends JpaRepository<RecommendationOfBranch, Long> {
	
	/**
	 * The Optional return assumes at most one row per corporate id; if there are more, the query
	 * throws.
	 */
	@Query("FROM RecommendationOfBranch e WHERE e.generalInfo.corporateId=:cid")
	Optional<RecommendationOfBranch> findByCid(@Param("cid") Integer cid);

}
