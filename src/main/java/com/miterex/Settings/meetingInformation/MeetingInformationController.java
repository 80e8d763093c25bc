/*
 * Exposes meeting records over HTTP under /api/corporate/meeting. Each handler passes the request
 * straight to MeetingInformationService and wraps the result in a 200 response.
 */
package com.miterex.Settings.meetingInformation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/meeting")
public class MeetingInformationController {
	
	
	@Autowired
	private MeetingInformationService service;
	
    /**
     * Always answers 200; a failed save shows only as a false body, because the service catches
     * its own errors.
     */
    @PostMapping("/saveMeeting")
	public ResponseEntity<Boolean> saveMeeting(@RequestBody MeetingInformationEntity meetingInfo) {
		boolean saved = service.saveMeeting(meetingInfo);
		return ResponseEntity.ok(saved);
	}
    
    
    /**
     * An empty list can mean there are no meetings or that the lookup failed, since the service
     * returns an empty list on error.
     */
    @GetMapping("/getAllMeetingList")
	public ResponseEntity<List<MeetingInformationEntity>> getMeetingInfo() {
		List<MeetingInformationEntity> meetings =  service.findAll();
		return ResponseEntity.ok(meetings);
	}

}
