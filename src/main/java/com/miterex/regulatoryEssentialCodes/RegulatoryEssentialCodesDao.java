/*
 * Spring Data repository for the codes entity, with a Long key.
 */
package com.miterex.regulatoryEssentialCodes;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RegulatoryEssentialCodesDao extends JpaRepository<RegulatoryEssentialCodesEntity, Long> {

    /**
     * This derived query matches on the linked GeneralInfo and returns one entity, so it assumes
     * at most one row per corporate.
     */
    RegulatoryEssentialCodesEntity findByGeneralInfo(GeneralInfo id);
}
