/*
 * Exposes the updated proposed securities over HTTP. A POST replaces the stored entries with the
 * posted list, and a GET lists the entries for the gid query parameter. Both handlers forward
 * directly to ProposedSecurityUpdatedService.
 */
package com.miterex.proposedSecurityUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/proposed/security/updated")
public class ProposedSecurityUpdatedController {

    @Autowired
    private ProposedSecurityUpdatedService updatedService;

    @PostMapping("/save")
    public List<ProposedSecurityUpdated> save(@RequestBody List<ProposedSecurityUpdated> updatedList){
        return updatedService.save(updatedList);
    }
    @GetMapping("/list")
    public List<ProposedSecurityUpdated>list(@RequestParam("gid")int gid) {
        return updatedService.list(gid);
    }
}
