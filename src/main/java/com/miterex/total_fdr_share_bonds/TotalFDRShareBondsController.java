/*
 * REST endpoints for FDR, share and bonds totals, each delegating to TotalFDRShareBondsDao to save
 * a record, load it by corporate id or compute summed values.
 */
package com.miterex.total_fdr_share_bonds;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/total/fdr/share/bonds")
public class TotalFDRShareBondsController {


    @Autowired
    private TotalFDRShareBondsDao totalFDRShareBondsDao;


    @PostMapping("/save")
    public boolean save(@RequestBody TotalFDRShareBonds totalFDRShareBonds) {
        return totalFDRShareBondsDao.save(totalFDRShareBonds);
    }

    @GetMapping("/get")
    public TotalFDRShareBonds get(@RequestParam("gid") String gid) {
        // gid arrives as a string, so turning it into a corporate id is left to the DAO.
        return totalFDRShareBondsDao.get(gid);
    }

    /**
     * Unlike get, gid binds as an int, so Spring rejects a non-numeric value before count2 is
     * called.
     */
    @GetMapping("/count")
    public TotalFDRShareBondsCount count(@RequestParam("gid") int gid) {
        return totalFDRShareBondsDao.count2(gid);
    }


}
