/*
 * Exposes two endpoints under /api/particulars/master/lc that pass straight to the service: a POST
 * that applies one wrapper's deletions and saves, and a GET that lists every row for a corporate
 * id.
 */
package com.miterex.partiMasterLC;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particulars/master/lc")
public class PartiMasterLCController {

    @Autowired
    private PartiMasterLCService service;

    @PostMapping("/save")
    public PartiMasterLCWrapper save(@RequestBody PartiMasterLCWrapper reqEntity) {
        // A failure surfaces as a RuntimeException from the service, so the client gets a server
        // error.
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public PartiMasterLCWrapper get(@PathVariable("cid") String cid) {
        // Gives a null body rather than an error status when the lookup fails.
        return service.get(cid);
    }
}
