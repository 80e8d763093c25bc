/*
 * Spring Data repository for RiskAnalysisEntity; findByGeneralInfo is derived from the generalInfo
 * association and expects at most one row.
 */
package com.miterex.riskAnalysis;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RiskAnalysisDao extends JpaRepository<RiskAnalysisEntity, Long> {
    RiskAnalysisEntity findByGeneralInfo(GeneralInfo generalInfo);
}
