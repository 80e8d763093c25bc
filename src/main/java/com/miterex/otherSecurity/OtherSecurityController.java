/*
 * REST endpoints under /api/other/security that pass requests to OtherSecurityService.
 */
package com.miterex.otherSecurity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/other/security")
public class OtherSecurityController {

    @Autowired
    private OtherSecurityService service;

    @PostMapping("/save")
    public OtherSecurity save(@RequestBody OtherSecurity reqEntity) {
        // The service rethrows failures, so a failed save reaches Spring's error handling instead
        // of returning an empty body.
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public OtherSecurity get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }
}
