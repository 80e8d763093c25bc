/*
 * Spring Data repository for RegulatoryEntityUpdated, with derived queries keyed on the
 * GeneralInfo association that back replace-all saves and listing.
 */
package com.miterex.regulatory;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RegulatoryEntityRepo  extends JpaRepository<RegulatoryEntityUpdated, Integer> {
    /**
     * This derived delete loads the matching entries and removes each one, so their cascaded
     * children are removed too.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<RegulatoryEntityUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
