/*
 * Exposes outstanding updates over HTTP. A POST replaces a corporate's records with the JSON list
 * in the body, and a GET returns the stored records for a corporate id. Both hand the work
 * straight to TroutstandingUpdateService.
 */
package com.miterex.troutstandingupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/troutstandingUpdate")
public class TroutstandingUpdateController {
    @Autowired
    private TroutstandingUpdateService troutstandingUpdateService;

    @PostMapping("/save")
    public List<TroutstandingUpdate> save(@RequestBody List<TroutstandingUpdate> troutstandingUpdates) {
        return troutstandingUpdateService.save(troutstandingUpdates);
    }


    /**
     * gid is a required query parameter, so Spring rejects a request where it is missing or not an
     * integer before the service runs.
     */
    @GetMapping("/list")
    public List<TroutstandingUpdate> view(@RequestParam("gid") int gid) {
        return troutstandingUpdateService.findByGenInfo(gid);
    }
}
