/*
 * Spring Data derives both queries from the method names, filtering on the generalInfo
 * association. The interface-level transaction lets the derived delete run even outside a service
 * transaction.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExistingLandScheduleRepository extends JpaRepository<ExistingLandSchedule, Long> {

    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<ExistingLandSchedule> findByGeneralInfo(GeneralInfo generalInfo);
}
