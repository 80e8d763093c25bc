/*
 * Spring Data repository for HistoryOfCommencement rows with one custom lookup by the linked
 * corporate id.
 */
package com.miterex.historyOfCommencement;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public interface HistoryOfCommencementDao extends JpaRepository<HistoryOfCommencement, Long> {

    /**
     * Matches through the generalInfo association; the single Optional result means two rows for
     * one cid raise an exception rather than returning either.
     */
    @Query("FROM HistoryOfCommencement e WHERE e.generalInfo.corporateId=:cid")
    Optional<HistoryOfCommencement> findByCid(@Param("cid") Integer cid);
}
