/*
 * Spring Data repository whose derived queries select or delete share and bond records by their
 * linked GeneralInfo.
 */
package com.miterex.proposedSecurity.psShareBondUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PSShareBondUpdatedRepo extends JpaRepository<PSShareBondUpdated, Long> {
    /**
     * Removes every record of that corporate record in one call; the service runs it before
     * re-saving.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<PSShareBondUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
