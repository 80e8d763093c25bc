/*
 * Exposes turnover records over REST: a POST replaces all records of one GeneralInfo with the
 * posted list, and a GET returns the records for a gid, both handing straight to the service.
 */
package com.miterex.accountTurnOverUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/account/turnover/updated")
public class AccountTurnOverUpdatedController {
    @Autowired private AccountTurnOverUpdatedService accountTurnOverUpdatedService;

    /**
     * The body is a JSON array of records; an empty array deletes nothing, logs nothing and
     * returns an empty list.
     */
    @PostMapping("/save")
    public List<AccountTurnOverUpdated> save(@RequestBody List<AccountTurnOverUpdated> turnOverUpdateds){
        return accountTurnOverUpdatedService.save(turnOverUpdateds);
    }

    /**
     * gid is a required query parameter, for example /findBy/genInfo?gid=7, and is matched through
     * the GeneralInfo corporateId.
     */
    @GetMapping("/findBy/genInfo")
    public List<AccountTurnOverUpdated> findByGenInfo(@RequestParam("gid") int gid){
        return accountTurnOverUpdatedService.findByGenInfo(gid);
    }
}
