/*
 * Spring Data JPA repository for CorporatePurpose keyed by Long, and every method runs in a
 * transaction.
 */
package com.miterex.Settings.corporatePurpose;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CorporatePurposeDao extends JpaRepository<CorporatePurpose,Long> {

    /**
     * Derived query on isEnabled. Deleted rows are still included.
     */
    List<CorporatePurpose> findAllByIsEnabled(boolean isEnabled);



}
