/*
 * REST endpoints under /api/pcoutstanding that hand a posted PcOutStanding to the DAO for insert
 * or update and return the most recently stored record.
 */
package com.miterex.lebelnamesettings.pcoutstanding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/pcoutstanding")
public class PcOutStandController {

    @Autowired
    private PcOutstandingDao pcOutstandingDao;

    /**
     * The body is true when the DAO saved and flushed the record, and false when persistence
     * threw.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody PcOutStanding pcOutStanding){

        return pcOutstandingDao.save(pcOutStanding);

    }

    /**
     * Empty body when the DAO returns null.
     */
    @GetMapping("/fetch")
    public PcOutStanding fetch(){

        return pcOutstandingDao.fetch();

    }

}
