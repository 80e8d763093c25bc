/*
 * Exposes saving and lookup of a corporate record's proposal text over HTTP, passing the request
 * body or path id straight to the service.
 */
package com.miterex.proposalFor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/proposal/for")
public class ProposalForController {

    @Autowired
    private ProposalForService service;

    @PostMapping("/save")
    public ProposalFor save(@RequestBody ProposalFor reqEntity) {
        return service.save(reqEntity);
    }

    /**
     * Returns an empty body when no proposal exists for cid or the lookup failed, since the
     * service then gives null.
     */
    @GetMapping("/{cid}")
    public ProposalFor get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }

}
