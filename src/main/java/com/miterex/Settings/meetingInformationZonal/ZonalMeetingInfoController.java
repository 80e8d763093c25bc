/*
 * Exposes zonal meeting records over HTTP under /api/zonal/meeting, handing each call to
 * ZonalMeetingInfoService and wrapping the result in a 200 response. The service absorbs failures,
 * so clients only ever see a false flag, an empty list or an empty body, never an error status.
 */
package com.miterex.Settings.meetingInformationZonal;

import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/zonal/meeting")
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class ZonalMeetingInfoController {

    private final ZonalMeetingInfoService meetingInfoService;

    /**
     * The JSON body becomes a ZonalMeetingInfo, and an id inside it makes the service update that
     * row. The answer is true only when the repository save completed.
     */
    @PostMapping(value = "/saveMeeting")
    public ResponseEntity<Boolean> saveMeeting(@RequestBody ZonalMeetingInfo meetingInfo) {
        boolean aBoolean = meetingInfoService.saveMeeting(meetingInfo);
        return ResponseEntity.ok(aBoolean);
    }

    @GetMapping("/getAllMeetingList")
    public ResponseEntity<List<ZonalMeetingInfo>> getMeetingInfo() {
        List<ZonalMeetingInfo> list = meetingInfoService.findAll();
        return ResponseEntity.ok(list);
    }

    /**
     * The path segment is handed to the service as the zone id. When no meeting exists for that
     * zone, the reply is 200 with an empty body.
     */
    @GetMapping("/getMeetingInfoByBranchCode/{zoneId}")
    public ResponseEntity<ZonalMeetingInfo> findLatestByZoneId(@PathVariable String zoneId) {
        ZonalMeetingInfo meetingInfo = meetingInfoService.findLatestByZoneId(zoneId);
        return ResponseEntity.ok(meetingInfo);
    }
}
