/*
 * REST endpoints for term-loan liability updates. A batch of updates, with their child rows, is
 * saved in one request, and the updates for a corporate are listed by its id.
 */
package com.miterex.termloanliabilitiesupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/termLoanLiabilityUpdate")
public class TermloanliabilityUpdateController {
    @Autowired
    private TermloanliabilityUpdateService termloanliabilityUpdateService;

    @PostMapping("/save")
    public List<TermloanliabilityUpdate> save(@RequestBody List<TermloanliabilityUpdate> termloanliabilityUpdates) {
        // The whole JSON array goes to the service in one call, and the response is the list the
        // service returns.
        return termloanliabilityUpdateService.save(termloanliabilityUpdates);
    }

    @GetMapping("/list")
    public List<TermloanliabilityUpdate> view(@RequestParam("gid") int gid) {
        // gid is required; a missing or non-numeric value is rejected by Spring before the service
        // runs.
        return termloanliabilityUpdateService.findByGenInfo(gid);
    }

}
