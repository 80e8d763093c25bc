/*
 * Spring Data repository whose two derived queries select or delete records by their GeneralInfo,
 * matched through the corporate_id join column.
 */
package com.miterex.proposedSecurity.psLandBuildingUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PSLandBuildingUpdatedRepo extends JpaRepository<PSLandBuildingUpdated,Long> {

    /**
     * A derived delete loads the matching entities and removes each one, so the cascades clear
     * their child and schedule rows as well.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<PSLandBuildingUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
