/*
 * Spring Data repository whose two derived queries both match on the GeneralInfo association; the
 * single-result finder throws when more than one row matches.
 */
package com.miterex.proposedSecurity.CollateralLandBuild.prolandremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ProlandRemarksRepository extends JpaRepository<ProlandRemarks, Long>{
    
    void deleteByGeneralInfo(GeneralInfo obj);

    ProlandRemarks findByGeneralInfo(GeneralInfo obj);
}
