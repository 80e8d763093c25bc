/*
 * REST endpoints that pass a whole list of headers to the service for replacement, and return the
 * headers stored for one corporate ID.
 */
package com.miterex.bgOutstandingUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/bg/outstanding/updated")
public class BgOutstandingUpdatedController {
    @Autowired
    private BgOutstandingUpdatedService service;

    @PostMapping("/save")
    public boolean save(@RequestBody List<BgOutstandingUpdated> updatedList){
        return service.save(updatedList);
    }
    @GetMapping("/list")
    public List<BgOutstandingUpdated> list(@RequestParam("gid") int gid){
        return service.list(gid);
    }
}
