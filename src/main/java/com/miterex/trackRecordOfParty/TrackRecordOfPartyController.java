/*
 * Exposes the track-record service over REST. POST /save stores a JSON body and returns the saved
 * entity with its generated id, and GET /{cid} returns the record for a corporate id, or an empty
 * body if none exists.
 */
package com.miterex.trackRecordOfParty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/track/record/party")
public class TrackRecordOfPartyController {

    @Autowired
    private TrackRecordOfPartyService service;

    @PostMapping("/save")
    public TrackRecordOfParty save(@RequestBody TrackRecordOfParty reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public TrackRecordOfParty get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }
}
