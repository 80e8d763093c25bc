/*
 * Spring Data repository for IndustryAnalysis that adds a JPQL lookup by the corporate ID of the
 * linked GeneralInfo.
 */
package com.miterex.industryAnalysis;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface IndustryAnalysisDao extends JpaRepository<IndustryAnalysis, Long> {

    /**
     * Returning Optional assumes at most one analysis per corporate ID; more than one match makes
     * the query throw.
     */
    @Query("FROM IndustryAnalysis e WHERE e.generalInfo.corporateId=:cid")
    Optional<IndustryAnalysis> findByCid(@Param("cid") Integer cid);
}
