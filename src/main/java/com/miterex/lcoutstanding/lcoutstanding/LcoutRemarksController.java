/*
 * Exposes REST endpoints under /api/corporate/lcoutRemarks that pass straight to
 * LcoutRemarksService: POST /save upserts a remark from the JSON body, and GET /view returns the
 * remark for a corporate.
 */
package com.miterex.lcoutstanding.lcoutstanding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

// Endpoints for the LC outstanding remarks.
@RestController
@RequestMapping("/api/corporate/lcoutRemarks")
public class LcoutRemarksController {
    @Autowired
    private LcoutRemarksService service;

    @PostMapping("/save")
    public boolean save(@RequestBody LcoutRemarks obj) {
        // A failure caught in the service comes back as false, not as an error status.
        return service.saveOrUpdate(obj);
    }

    @GetMapping("/view")
    public LcoutRemarks view(@RequestParam(name = "id", required = true) int id) {
        // The id is a corporate id, not the remark's own id; a corporate with no remark yields
        // null.
        return service.findByCorporateId(id);
    }
}
