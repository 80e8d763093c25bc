/*
 * Spring Data JPA derives both queries from their method names, matching on the generalInfo
 * association.
 */
package com.miterex.packingcreditupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PackingCreditUpdateRepository extends JpaRepository<PackingCreditUpdate, Integer> {
    List<PackingCreditUpdate> findByGeneralInfo(GeneralInfo generalInfo);

    /**
     * Removes each match inside the interface-level transaction, cascading to its child rows.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
