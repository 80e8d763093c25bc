/*
 * Spring Data derived queries keyed on the linked GeneralInfo; findByGeneralInfo returns a single
 * entity, so more than one matching row makes that lookup fail.
 */
package com.miterex.existingsecurity.collateralfdrmss.exfdrremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExFdrRemarksRepository extends JpaRepository<ExFdrRemarks, Long> {
    public void deleteByGeneralInfo(GeneralInfo generalInfo);
    public ExFdrRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
