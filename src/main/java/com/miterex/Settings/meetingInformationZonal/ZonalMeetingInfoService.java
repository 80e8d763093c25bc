/*
 * Wraps the repository for the controller, catching every exception, printing its stack trace, and
 * returning false, an empty list or null in its place.
 */
package com.miterex.Settings.meetingInformationZonal;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class ZonalMeetingInfoService {

    private final ZonalMeetingInfoRepository meetingInfoRepository;

    /**
     * When an id is sent, the stored row is loaded first so its passed-file values can be kept. A
     * failed lookup leaves entity null, and the save still goes ahead.
     */
    public boolean saveMeeting(ZonalMeetingInfo meetingInfo) {
        ZonalMeetingInfo entity = null;
        if (meetingInfo.getId() != null) {
            try {
                entity = meetingInfoRepository.findById(meetingInfo.getId()).orElse(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            int noOfF = 0;
            // A null or empty count parses as 0. Non-numeric text such as "3 files" throws, is
            // caught below, and nothing is saved.
            noOfF = Integer.parseInt(meetingInfo.getTotalNoOfFilesPassed() != null && !meetingInfo.getTotalNoOfFilesPassed().isEmpty() ? meetingInfo.getTotalNoOfFilesPassed() : "0");
            if (noOfF > 0) {
                meetingInfo.setTotalNoOfFilesPassed(meetingInfo.getTotalNoOfFilesPassed());
                meetingInfo.setTotalNoOfFilesPassedCaseNumbers(meetingInfo.getTotalNoOfFilesPassedCaseNumbers());
            } else if (entity != null) {
                meetingInfo.setTotalNoOfFilesPassed(entity.getTotalNoOfFilesPassed());
                meetingInfo.setTotalNoOfFilesPassedCaseNumbers(entity.getTotalNoOfFilesPassedCaseNumbers());
            } else {
                meetingInfo.setTotalNoOfFilesPassed("0");
                meetingInfo.setTotalNoOfFilesPassedCaseNumbers("0");
            }
            // A non-null id updates that row, and a null id inserts a new row and assigns one.
            meetingInfoRepository.save(meetingInfo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Newest first by id. Any failure yields an empty list.
     */
    public List<ZonalMeetingInfo> findAll() {
        try {
            return meetingInfoRepository.findAll(Sort.by(Sort.Direction.DESC, "id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    
    /**
     * Returns null both when the zone has no meeting and when the query fails.
     */
    public ZonalMeetingInfo findLatestByZoneId(String zoneId){
        try {
            return meetingInfoRepository.findLatestByZoneId(zoneId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
