/*
 * Exposes REST endpoints under /api/forwarding/branch. They hand a forwarding branch straight to
 * ForwardingBranchService to be saved, or look one up by its general-info id, and do no checks of
 * their own.
 */
package com.miterex.forwardingBranch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/forwarding/branch")
public class ForwardingBranchController {

    @Autowired
    private ForwardingBranchService service;

    @PostMapping("/save")
    public ForwardingBranch save(@RequestBody ForwardingBranch reqEntity) {
        return service.save(reqEntity);
    }

    /**
     * When there is no match or the lookup fails, the service returns null and this method passes
     * it on as is.
     */
    @GetMapping("/{cid}")
    public ForwardingBranch get(@PathVariable("cid") String cid) {
        return service.get(cid);
    }
}
