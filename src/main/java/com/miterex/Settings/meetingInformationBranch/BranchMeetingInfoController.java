/*
 * REST endpoints under /api/branch/meeting pass request bodies and path values straight to the
 * service and wrap whatever it returns in a 200 response. The service catches every error, so
 * failures reach the client as false, an empty list or an empty body, never as error statuses.
 */
package com.miterex.Settings.meetingInformationBranch;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/branch/meeting")
@RequiredArgsConstructor
public class BranchMeetingInfoController {

    private final BranchMeetingInfoService service;

    /**
     * A body whose id matches a stored row updates that row. The Boolean is false when parsing or
     * saving threw.
     */
    @PostMapping("/saveMeeting")
    public ResponseEntity<Boolean> saveMeeting(@RequestBody BranchMeetingInfo meetingInfo){
        boolean saved = service.saveMeeting(meetingInfo);
        return ResponseEntity.ok(saved);
    }

    @GetMapping("/getAllMeetingList")
    public ResponseEntity<List<BranchMeetingInfo>> getMeetingInfo(){
        List<BranchMeetingInfo> meetings = service.findAll();
        return  ResponseEntity.ok(meetings);
    }

    /**
     * Only the single highest-id row for the branch comes back, and a branch with no rows gives an
     * empty 200 body.
     */
    @GetMapping("/getMeetingInfoByBranchCode/{branchCode}")
    public ResponseEntity<BranchMeetingInfo> getMeetingInfoByBranchCode(@PathVariable String branchCode){
        BranchMeetingInfo meetingInfo = service.findByBranchCode(branchCode);
        return ResponseEntity.ok(meetingInfo);
    }

}
