/*
 * REST endpoints that pass straight through to ExistingSecurityUpdatedService: the POST replaces
 * one GeneralInfo's records with the posted list, and the GET returns the records for one
 * corporate id.
 */
package com.miterex.existingsecurity.existingSecurityUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/existing/security/updated")
public class ExistingSecurityUpdatedController {

    @Autowired
    private ExistingSecurityUpdatedService updatedService;

    /**
     * Returns the entities from saveAll, so generated ids appear in the response.
     */
    @PostMapping("/save")
    public List<ExistingSecurityUpdated> save(@RequestBody List<ExistingSecurityUpdated> existingSecurityUpdateds) {

        return updatedService.save(existingSecurityUpdateds);
    }

    /**
     * gid is required; Spring rejects a missing or non-numeric value before the service runs.
     */
    @GetMapping("/list")
    public List<ExistingSecurityUpdated> list(@RequestParam("gid") int gid) {

        return updatedService.list(gid);
    }
}
