/*
 * Spring Data repository for ExistingCollateralShareUpdate keyed by Integer, with derived queries
 * that delete or list every entry linked to one GeneralInfo.
 */
package com.miterex.existingsecurity.collaterallshareupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExistingCollateralShareUpdateRepository extends JpaRepository<ExistingCollateralShareUpdate,Integer> {
    void deleteByGeneralInfo(GeneralInfo g);
    List<ExistingCollateralShareUpdate> findByGeneralInfo(GeneralInfo generalInfo);
}
