/*
 * REST endpoints that pass turnover lists straight to TurnOverOtherBankService. A POST replaces
 * all stored records for a GeneralInfo with the posted list, and a GET returns the records stored
 * for a corporate id.
 */
package com.miterex.turnOverOtherBank;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/turn/over/other/bank")
public class TurnOverOtherBankController {
    @Autowired private TurnOverOtherBankService service;
    @Autowired private TurnOverOtherBankYearlySummaryRepo yearlySummaryRepo;

    /**
     * The first element's GeneralInfo decides which stored records are dropped; an empty list is
     * returned as posted and changes nothing.
     */
    @PostMapping("/save")
    public List<TurnOverOtherBank> save(@RequestBody List<TurnOverOtherBank> turnOverUpdateds){
        return  service.save(turnOverUpdateds);
    }

    @GetMapping("/findBy/genInfo")
    public List<TurnOverOtherBank> findByGenInfo(@RequestParam("gid") int gid){
        return  service.findByGenInfo(gid);
    }
}
