/*
 * REST endpoints that pass a branch position to the service to be saved and audited, and that read
 * it back. The read is keyed by the corporate id of the linked GeneralInfo, not by the entity's
 * own id.
 */
package com.miterex.branchPositionCorporate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/branch/position/corporate")
public class BranchPositionCorporateController {
    @Autowired
    private BranchPositionCorporateService service;

    /**
     * Returns the saved entity, which carries the generated id that the request body lacked.
     */
    @PostMapping("/save")
    public BranchPositionCorporate save(@RequestBody BranchPositionCorporate reqEntity) {
        return service.save(reqEntity);
    }

    /**
     * The service gives null when no row matches, so the response then has no body.
     */
    @GetMapping("/{cid}")
    public BranchPositionCorporate get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }
}
