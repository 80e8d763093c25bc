/*
 * Exposes two endpoints under /api/acceptanceliability: a POST that stores the JSON body through
 * the DAO and reports success as a boolean, and a GET that returns the single record the DAO
 * picks.
 */
package com.miterex.lebelnamesettings.acceptanceliability;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/acceptanceliability")
public class AcceptLiabilityController {

    @Autowired
    private AcceptanceLiabilityDao acceptanceLiabilityDao;

    @PostMapping(value = "/save")
    public boolean save(@RequestBody AcceptLiability acceptLiability) {
        return acceptanceLiabilityDao.save(acceptLiability);
    }

    @GetMapping(value = "/fetch")
    public AcceptLiability fetch() {
        return acceptanceLiabilityDao.fetch();
    }
}
