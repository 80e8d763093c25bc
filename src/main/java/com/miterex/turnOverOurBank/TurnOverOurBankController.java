/*
 * REST endpoints under /api/turn/over/our/bank that hand all work to TurnOverOurBankService. Save
 * takes a JSON list of turnovers, and lookup takes the GeneralInfo id as the gid query parameter.
 */
package com.miterex.turnOverOurBank;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/turn/over/our/bank")
public class TurnOverOurBankController {
    @Autowired
    private TurnOverOurBankService service;
    @Autowired
    private TurnOverOurBankYearlySummaryRepo yearlySummaryRepo;

    /**
     * Returns whatever list the service gives back after saving.
     */
    @PostMapping(value = "/save")
    public List<TurnOverOurBank> save(@RequestBody List<TurnOverOurBank> turnOverUpdateds) {
        return service.save(turnOverUpdateds);
    }

    /**
     * gid is required; if it is missing or not an integer, Spring rejects the request before this
     * method runs.
     */
    @GetMapping(value = "/findBy/genInfo")
    public List<TurnOverOurBank> findByGenInfo(@RequestParam("gid") int gid) {
        return service.findByGenInfo(gid);
    }
}
