/*
 * HTTP entry points for updated OD outstanding records. A POST replaces a corporate's records with
 * the posted list and reports success as a boolean, and a GET lists the records for the corporate
 * id passed in gid.
 */
package com.miterex.odOutstandingUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/od/outstanding/updated")
public class OdOutstandingUpdatedController {

    @Autowired
    private OdOutstandingUpdatedService service;

    @PostMapping("/save")
    public boolean save(@RequestBody List<OdOutstandingUpdated> updatedList) {
        return this.service.save(updatedList);
    }
    /**
     * gid is required; a request without it, or with a value that is not an integer, is rejected
     * before the service runs.
     */
    @GetMapping("/list")
    public List<OdOutstandingUpdated> list(@RequestParam("gid") int gid) {
        return this.service.list(gid);
    }
}
