/*
 * REST endpoints that replace the whole set of ProposedSecurityEntity rows for one corporate
 * record from a wrapped JSON list, and list those rows by corporate id.
 */
package com.miterex.pssecurityUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/proposed/security/entity")
public class ProposedSecurityEntityController {

    @Autowired
    private ProposedSecurityEntityDao proposedSecurityEntityDao;

    @PostMapping(value = "/save")
    public boolean save(@RequestBody ProposedSecurityEntityWrapper proposedSecurityEntityWrapper) {
        // The JSON must carry the rows under proposed_securities; the first element's corporate id
        // decides which existing rows the DAO deletes before inserting.
        return proposedSecurityEntityDao.save(proposedSecurityEntityWrapper.getProposed_securities());
    }

    @GetMapping(value = "/list")
    public List<ProposedSecurityEntity> getByGid(@RequestParam("gid") int gid) {
        // The gid parameter is used as the corporate id; the response is the DAO's list, or null
        // when the query failed.
        return proposedSecurityEntityDao.getByGid(gid);
    }


}
