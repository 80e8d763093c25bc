/*
 * Reads and writes meeting records through the repository, catching every exception so callers get
 * an empty list or false instead of an error. Saving merges the passed-file fields: a positive
 * count in the request is kept; otherwise the stored record's values carry over, or both fields
 * default to "0" when nothing is stored.
 */
package com.miterex.Settings.meetingInformation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class MeetingInformationService {
	
	@Autowired
	private MeetingInformationRepository repository;
	
	public List<MeetingInformationEntity> findAll() {
	    try {
	        // Get all meetings, sorted newest-first
	        List<MeetingInformationEntity> allMeetings = repository.findAll(Sort.by(Sort.Direction.DESC, "id"));
	        
	        return allMeetings;
	        
	    } catch (Exception e) {
	        e.printStackTrace();
	        return new ArrayList<>();
	    }
	}

	public boolean saveMeeting(MeetingInformationEntity meetingInfo) {
		MeetingInformationEntity entity = null;
		if(meetingInfo.getId() != null) {
			try {
				// If this lookup throws, entity stays null and the save falls back to the "0"
				// defaults.
				entity = repository.findById(meetingInfo.getId()).orElse(null);
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
		try {
		// A null or empty count is parsed as "0", while non-numeric text throws and makes the
		// method return false; for example "3" keeps the request values, while "0" or "-2" takes
		// the stored ones.
		int noOfF = Integer.parseInt(meetingInfo.getTotalNoOfFilesPassed() != null &&
				!meetingInfo.getTotalNoOfFilesPassed().isEmpty() ? meetingInfo.getTotalNoOfFilesPassed(): "0");
		if(noOfF > 0) {
			meetingInfo.setTotalNoOfFilesPassed(meetingInfo.getTotalNoOfFilesPassed());
			meetingInfo.setTotalNoOfFilesPassedCaseNumbers(meetingInfo.getTotalNoOfFilesPassedCaseNumbers());
		}else {
			if(entity != null) {
				meetingInfo.setTotalNoOfFilesPassed(entity.getTotalNoOfFilesPassed());
				meetingInfo.setTotalNoOfFilesPassedCaseNumbers(entity.getTotalNoOfFilesPassedCaseNumbers());
			}else {
				meetingInfo.setTotalNoOfFilesPassed("0");
				meetingInfo.setTotalNoOfFilesPassedCaseNumbers("0");
			}
		}
		repository.save(meetingInfo);
		return true;
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
