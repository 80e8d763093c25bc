/*
 * Exposes a POST that applies deletions and saves a batch, and a GET that lists one corporate's
 * records. Both pass straight through to the service and exchange the same list-wrapping type.
 */
package com.miterex.detailsOfProprietorOrExecutiveCommittee;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/details/of/committee")
public class DetailsOfProprietorOrExecutiveCommitteeController {

    @Autowired
    private DetailsOfProprietorOrExecutiveCommitteeService service;

    /**
     * Returns the records as saved, with generated ids filled in; a failure reaches the caller as
     * the service's RuntimeException.
     */
    @PostMapping(value = "/save")
    public DetailsOfProprietorOrExecutiveCommitteeReq save(@RequestBody DetailsOfProprietorOrExecutiveCommitteeReq reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping(value = "/{cid}")
    public DetailsOfProprietorOrExecutiveCommitteeReq get(@PathVariable(value = "cid") String cid) {
        return service.get(cid);
    }
}
