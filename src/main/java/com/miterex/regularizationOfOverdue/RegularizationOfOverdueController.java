/*
 * REST endpoints for the overdue regularization plan. POST /save passes the JSON body straight to
 * the service, which stores it and writes an audit record. GET /{cid} returns the plan for a
 * corporate id, or an empty body when the service yields null.
 */
package com.miterex.regularizationOfOverdue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/regularization/of/overdue")
public class RegularizationOfOverdueController {
    @Autowired
    private RegularizationOfOverdueService service;

    /**
     * The body must carry a generalInfo with a corporateId. Without it the service throws a
     * RuntimeException.
     */
    @PostMapping("/save")
    public RegularizationOfOverdue save(@RequestBody RegularizationOfOverdue reqEntity) {
        return service.save(reqEntity);
    }
    /**
     * cid is the corporateId of the linked GeneralInfo, not the plan's own id.
     */
    @GetMapping("/{cid}")
    public RegularizationOfOverdue get(@PathVariable("cid") Integer cid) {

        return service.get(cid);
    }
}
