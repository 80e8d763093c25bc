/*
 * REST endpoints that save a batch of updated land-and-building records and list those of one
 * GeneralInfo. Both delegate to PSLandBuildingUpdatedService, and its results are returned as
 * JSON.
 */
package com.miterex.proposedSecurity.psLandBuildingUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/proposed/security/land/building/updated")
public class PSLandBuildingUpdatedController {

    @Autowired
    private PSLandBuildingUpdatedService updatedService;

    @PostMapping(value = "/save")
    public List<PSLandBuildingUpdated> save(@RequestBody List<PSLandBuildingUpdated> updatedList){
        return updatedService.save(updatedList);
    }

    @GetMapping("/list")
    public List<PSLandBuildingUpdated> list(@RequestParam("gid") int gid) {
        return updatedService.list(gid);
    }
}
