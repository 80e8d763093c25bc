/*
 * REST entry points for share and bond securities, passing request bodies and parameters straight
 * to the service.
 */
package com.miterex.proposedSecurity.psShareBondUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/ps/share/bond/updated")
public class PSShareBondUpdatedController {

    @Autowired
    private PSShareBondUpdatedService service;
    /**
     * Replaces every stored record of the corporate record named by the first element, returning
     * the saved entities with their generated ids.
     */
    @PostMapping("/save")
    public List<PSShareBondUpdated> save(@RequestBody List<PSShareBondUpdated> updatedList) {
        return service.save(updatedList);
    }
    /**
     * gid is the corporate id whose records are listed.
     */
    @GetMapping("/list")
    public List<PSShareBondUpdated> list(@RequestParam("gid") int gid) {
        return service.list(gid);
    }
}
