/*
 * REST entry point for sister concerns. It hands request bodies and path values straight to
 * NameOfSisterConcernService, and it returns the same list wrapper for both saves and reads.
 */
package com.miterex.nameOfSisterConcern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/name/of/sister/concern")
public class NameOfSisterConcernController {

    @Autowired
    private NameOfSisterConcernService service;

    @PostMapping(value = "/save")
    public NameOfSisterConcernReq save(@RequestBody NameOfSisterConcernReq reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping(value = "/{cid}")
    public NameOfSisterConcernReq get(@PathVariable("cid") String cid) {
        return service.get(cid);
    }
}
