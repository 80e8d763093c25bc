/*
 * REST endpoints for other collateral securities. POST /save stores the JSON body through
 * CollSecOthersService and returns the saved entity. GET /{cid} returns the entry for a corporate
 * id.
 */
package com.miterex.collSecOthers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/collateral/security/others"})
public class CollSecOthersController {

    @Autowired
    private CollSecOthersService service;


    @PostMapping("/save")
    public CollSecOthers save(@RequestBody CollSecOthers reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public CollSecOthers get(@PathVariable("cid") Integer cid) {
        // A null result, from no match or a swallowed lookup error, gives an empty response body.
        return service.get(cid);
    }
}
