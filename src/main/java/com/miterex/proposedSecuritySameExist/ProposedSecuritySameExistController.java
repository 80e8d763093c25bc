/*
 * Exposes the proposed-security-same-as-existing record over HTTP. A POST body is saved, while
 * find and delete take a gid query parameter naming the corporate record. Each handler only
 * forwards to ProposedSecuritySameExistService and returns its result as the response body.
 */
package com.miterex.proposedSecuritySameExist;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/proposed/security/same/as/exist")
public class ProposedSecuritySameExistController {

    @Autowired
    private ProposedSecuritySameExistService existService;
    @PostMapping("/save")
    public ProposedSecuritySameExist save(@RequestBody ProposedSecuritySameExist securitySameExist){
        return existService.save(securitySameExist);
    }
    @GetMapping("/find")
    public ProposedSecuritySameExist find(@RequestParam("gid")int gid){
        return existService.find(gid);
    }

    /**
     * Returns true when the service's delete completes and false when it threw. A gid with no
     * stored record still gives true, because the delete simply removes nothing.
     */
    @GetMapping("/delete")
    public boolean delete(@RequestParam("gid")int gid) {return existService.delete(gid);}
}
