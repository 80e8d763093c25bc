/*
 * Merges and persists branch meeting records, wrapping every repository call in a catch that
 * prints the stack trace and returns a fallback value. Saving first loads any stored row with the
 * same id, so a submitted zero or blank passed tally can keep the stored tally instead.
 */
package com.miterex.Settings.meetingInformationBranch;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class BranchMeetingInfoService {

    private final BranchMeetingInfoRepository repository;

    public boolean saveMeeting(BranchMeetingInfo meetingInfo) {
        // Step 1: Fetch entity from database
        BranchMeetingInfo entity = null;
        // The lookup runs only for a non-null id. If it fails, entity stays null, so the merge
        // below falls through to the defaults.
        if (meetingInfo.getId() != null) {
            try {
                entity = repository.findById(meetingInfo.getId()).orElse(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
            // Null or empty becomes "0". Text such as "abc" throws NumberFormatException, which is
            // caught below, so nothing is saved and false is returned.
            try {
                // Parse the number of files passed
                int noOfF = Integer.parseInt((meetingInfo.getTotalNoOfFilesPassed() != null && !meetingInfo.getTotalNoOfFilesPassed().isEmpty())
                        ? meetingInfo.getTotalNoOfFilesPassed() : "0");

                // Example: the stored row has "3" and the body sends "" or "-1", which parse to 0
                // or -1, so the stored "3" and its case numbers are copied in. With no stored row,
                // both fields become "0".
                if (noOfF > 0) {
                    // Update with new values
                    meetingInfo.setTotalNoOfFilesPassed(meetingInfo.getTotalNoOfFilesPassed());
                    meetingInfo.setTotalNoOfFilesPassedCaseNumbers(meetingInfo.getTotalNoOfFilesPassedCaseNumbers());
                } else if (entity != null) {
                    // Retain previously fetched values
                    meetingInfo.setTotalNoOfFilesPassed(entity.getTotalNoOfFilesPassed());
                    meetingInfo.setTotalNoOfFilesPassedCaseNumbers(entity.getTotalNoOfFilesPassedCaseNumbers());
                } else {
                    // Set default values if no previous entity found
                    meetingInfo.setTotalNoOfFilesPassed("0");
                    meetingInfo.setTotalNoOfFilesPassedCaseNumbers("0");
                }

                // Save updated entity
                repository.save(meetingInfo);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return false;
    }


    public List<BranchMeetingInfo> findAll() {
        try {
            // Rows come back newest id first. Any failure yields an empty list instead of
            // propagating.
            return repository.findAll(Sort.by(Sort.Direction.DESC,"id"));
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public BranchMeetingInfo findByBranchCode(String branchCode) {
        try {
            // Returns null both when nothing matches and when the query throws, so callers cannot
            // tell the two apart.
            return repository.findLatestByBranchCode(branchCode);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
