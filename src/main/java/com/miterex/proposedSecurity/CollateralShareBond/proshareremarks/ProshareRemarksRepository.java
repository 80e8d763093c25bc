/*
 * Spring Data repository whose derived queries match remarks by GeneralInfo. The single-result
 * finder relies on saveOrUpdate keeping one row per GeneralInfo, because two matches raise an
 * exception.
 */
package com.miterex.proposedSecurity.CollateralShareBond.proshareremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public interface ProshareRemarksRepository extends JpaRepository<ProshareRemarks, Long> {

    void deleteByGeneralInfo(GeneralInfo generalInfo);

    ProshareRemarks findByGeneralInfo(GeneralInfo generalInfo);

}
