/*
 * REST entry point under the existing security land and building path. It passes requests
 * unchanged to the service: one call replaces a corporate's whole set of records, and the other
 * reads that set back by corporate id.
 */
package com.miterex.existingsecurity.existingSecurityLandBuildingUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/existing/security/land/building/updated")
public class ExSecLandBuildingUpdatedController {

    @Autowired
    private ExSecLandBuildingUpdatedService updatedService;


    /**
     * The posted list replaces every stored record of the first entry's corporate, so callers must
     * send the full set.
     */
    @PostMapping("/save")
    public List<ExSecLandBuildingUpdated> save(@RequestBody List<ExSecLandBuildingUpdated> updatedList) {
        return updatedService.save(updatedList);
    }

    @GetMapping("/list")
    public List<ExSecLandBuildingUpdated> list(@RequestParam("gid") int gid) {
        return updatedService.list(gid);
    }
}
