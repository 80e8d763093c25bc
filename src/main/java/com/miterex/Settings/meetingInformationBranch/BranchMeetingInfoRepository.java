/*
 * Spring Data repository for the meeting entity that adds one native query fetching the newest row
 * of a branch.
 */
package com.miterex.Settings.meetingInformationBranch;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BranchMeetingInfoRepository extends JpaRepository<BranchMeetingInfo, Long> {


    /**
     * Descending id with LIMIT 1 yields at most one row, and a branch code with no match returns
     * null.
     */
    @Query(value = "SELECT * FROM los_corporate_api_uttara.meeting_information_branch MIB WHERE MIB.branch_code = :branchCode ORDER BY MIB.id DESC LIMIT 1  ", nativeQuery = true)
    BranchMeetingInfo findLatestByBranchCode(@Param("branchCode") String branchCode);
}
