/*
 * REST entry for proposal items: POST /save passes a batch with ids to delete to the service, and
 * GET /{cid} returns a corporate's items with its common proposal pin.
 */
package com.miterex.detailsOfProposal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/details/of/proposal"})
public class DetailsOfProposalController {
    @Autowired
    private DetailsOfProposalService service;

    @PostMapping("/save")
    public DetailsOfProposalWrapper save(@RequestBody DetailsOfProposalWrapper reqEntity) {
        return this.service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public DetailsOfProposalWrapper get(@PathVariable("cid") Integer cid) {
        return this.service.get(cid);
    }
}
