/*
 * Spring Data derives both queries from the method names and matches rows on the generalInfo
 * association.
 */
package com.miterex.existingsecurity.collateralshareandbonds.exshareremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExshareRemarksRepository extends JpaRepository<ExshareRemarks, Long> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    /**
     * Returns a single entity, so more than one matching row makes the query fail.
     */
    ExshareRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
