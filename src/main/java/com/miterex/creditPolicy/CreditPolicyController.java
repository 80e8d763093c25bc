/*
 * Exposes credit policies over REST. POST save takes the whole entity as JSON and returns the
 * saved copy with its generated id. GET looks up the policy of corporate cid, and its body is
 * empty when the service returns null.
 */
package com.miterex.creditPolicy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/credit/policy/")
public class CreditPolicyController {
    @Autowired
    private CreditPolicyService service;
    
    @PostMapping("/save")
    public CreditPolicy save(@RequestBody CreditPolicy reqEntity) {
        return service.save(reqEntity);
    }
    
    @GetMapping("/{cid}")
    public CreditPolicy get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }
    
}
