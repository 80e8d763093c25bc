/*
 * Exposes two REST endpoints under /api/outstanding/facility with no logic of their own: one hands
 * a posted facility record to the DAO for storage, and the other returns the most recently stored
 * record.
 */
package com.miterex.lebelnamesettings.outstandingfundedfacility;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/outstanding/facility")
public class OutStandingFundedFacilityController {

    @Autowired
    private OutStandingFundedFacilityDao outStandingFundedFacilityDao;

    /**
     * The response body is the DAO's flag: true when the entity was saved and flushed, false when
     * persistence threw.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody OutStandingFundedFacility outStandingFundedFacility){

        return outStandingFundedFacilityDao.save(outStandingFundedFacility);

    }

    /**
     * Returns the row with the highest id, or an empty body when the DAO yields null because there
     * are no rows or the query failed.
     */
    @GetMapping("/fetch")
    public OutStandingFundedFacility fetch(){

        return outStandingFundedFacilityDao.fetch();

    }
}
