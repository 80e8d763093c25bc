/*
 * Spring Data repository for TrackRecordOfParty keyed by its Long id. It inherits save and the
 * other standard operations.
 */
package com.miterex.trackRecordOfParty;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TrackRecordOfPartyDao extends JpaRepository<TrackRecordOfParty, Long> {

    /**
     * Matches on the corporate id of the linked GeneralInfo. More than one match makes Spring Data
     * throw instead of returning a value.
     */
    @Query("FROM TrackRecordOfParty e WHERE e.generalInfo.corporateId=:cid")
    Optional<TrackRecordOfParty> findByCid(@Param("cid") Integer cid);
}
