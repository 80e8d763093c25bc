/*
 * Spring Data repository whose derived queries select or delete records by their GeneralInfo link.
 */
package com.miterex.existingsecurity.existingSecurityLandBuildingUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExSecLandBuildingUpdatedRepo extends JpaRepository<ExSecLandBuildingUpdated, Long> {
    /**
     * Derived deletes load matching records and remove each one, so cascades reach their children.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<ExSecLandBuildingUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
