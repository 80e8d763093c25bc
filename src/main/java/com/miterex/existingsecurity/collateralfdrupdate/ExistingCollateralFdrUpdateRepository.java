/*
 * Derived queries keyed on the linked GeneralInfo; deleteByGeneralInfo loads the matching entities
 * and removes each, so the cascade also deletes their child rows.
 */
package com.miterex.existingsecurity.collateralfdrupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExistingCollateralFdrUpdateRepository extends JpaRepository<ExistingCollateralFdrUpdate, Integer> {
    public void deleteByGeneralInfo(GeneralInfo generalInfo);
    public List<ExistingCollateralFdrUpdate> findByGeneralInfo(GeneralInfo generalInfo);
}
