/*
 * Derived queries keyed on GeneralInfo: the service deletes a GeneralInfo's rows before re-saving
 * and lists them for the view endpoint.
 */
package com.miterex.proposedSecurity.CollateralFdrUpdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PropcolFdrUpdateRepository extends JpaRepository<PropcolFdrUpdate, Integer> {

    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<PropcolFdrUpdate> findByGeneralInfo(GeneralInfo generalInfo);
}
