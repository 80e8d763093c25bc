/*
 * Deletes every member row of one committee in a single bulk JPQL statement; CommitteeService
 * calls it before re-saving an existing committee. @Modifying is required for a non-select @Query.
 * A bulk delete bypasses entity cascades and the persistence context.
 */
package com.miterex.Settings.meetingCommittee;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface CommitteeMemberRepository extends JpaRepository<CommitteeMember, Long> {

    @Modifying
    @Transactional
    @Query("DELETE FROM CommitteeMember cm WHERE cm.committee.id = :id")
    void deleteByCommitteeId(@Param("id") Long id);
}
