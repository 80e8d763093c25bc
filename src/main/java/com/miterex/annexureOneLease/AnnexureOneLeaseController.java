/*
 * REST entry points that hand a lease annexure straight to AnnexureOneLeaseDao: a POST replaces
 * the stored record for the body's corporateId and a GET fetches it, both passing the DAO's
 * results back unchanged.
 */
package com.miterex.annexureOneLease;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure/one/lease")
public class AnnexureOneLeaseController {

    @Autowired
    private AnnexureOneLeaseDao dao;

    @PostMapping("/save")
    public boolean save(@RequestBody AnnexureOneLease annexureOneLease) {
        return this.dao.save(annexureOneLease);
    }

    /**
     * The path id is bound as an Integer and later compared as text with corporateId, so a request
     * ending in /7 looks up "7".
     */
    @GetMapping("/{cid}")
    public AnnexureOneLease list(@PathVariable("cid") Integer cid) {
        return this.dao.list(cid);
    }
}
