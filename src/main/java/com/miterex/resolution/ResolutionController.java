/*
 * Maps HTTP calls under /api/resolution onto ResolutionService: a POST body is saved and the
 * stored record returned, and a GET finds the record whose corporateId equals the path segment.
 */
package com.miterex.resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/resolution")
public class ResolutionController {

    @Autowired
    private ResolutionService service;

    @PostMapping("/save")
    public Resolution save(@RequestBody Resolution reqEntity) {
        // The service returns null when the write or its audit entry fails, so the client then
        // gets an empty body.
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public Resolution get(@PathVariable("cid") String cid) {
        return service.get(cid);
    }

}
