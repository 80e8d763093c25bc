/*
 * Repository for proposals, with one query that finds the proposal of a corporate id.
 */
package com.miterex.proposalFor;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ProposalForDao extends JpaRepository<ProposalFor, Long> {
    /**
     * If more than one row shares the corporate id, Spring Data throws rather than picking one.
     */
    @Query("FROM ProposalFor e WHERE e.generalInfo.corporateId=:cid")
    Optional<ProposalFor> findByCid(@Param("cid") Integer cid);
}
