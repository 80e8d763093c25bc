/*
 * Web entry point for corporate regulatory remarks. POST /save passes the body to the service's
 * replace-or-insert and returns its true or false outcome. GET /view returns the remark for the
 * corporate id given in the required id query parameter.
 */
package com.miterex.regulatoryremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/regulaRemarks")
public class RegulatoryRemarksController {

    @Autowired
    private RegulatoryRemarksService service;

    @PostMapping(value = "/save")
    public boolean save(@RequestBody RegulatoryRemarks obj) {
        return service.saveOrUpdate(obj);
    }

    @GetMapping(value = "/view")
    public RegulatoryRemarks view(@RequestParam(name = "id", required = true) int id) {
        // The result is null when the corporate has no remark.
        return service.findByCorporateId(id);
    }
}
