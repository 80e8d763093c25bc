/*
 * Spring Data repository whose derived methods select or delete probable-cost rows through the
 * linked GeneralInfo's corporate id.
 */
package com.miterex.probableCostOfInvestment;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProbableCostOfInvestmentRepository extends JpaRepository<ProbableCostOfInvestmentEntity, Long> {
    List<ProbableCostOfInvestmentEntity> findById(long id);

    List<ProbableCostOfInvestmentEntity> findAllByGeneralInfo_CorporateId(int corporateId);

    /**
     * A derived delete needs a running transaction, which the service's save supplies.
     */
    void deleteByGeneralInfoCorporateId(int getCorporateId);
}
