/*
 * REST endpoints that pass straight to TROutStandingDao: a POST replaces one corporate's whole set
 * of outstanding rows with the posted list and returns whether that worked, and a GET returns the
 * rows for one corporate id.
 */
package com.miterex.troutstanding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/troutstandingentity")
public class TROutStandingController {
    @Autowired
    private TROutStandingDao trOutStandingDao;

    /**
     * Which corporate's rows are replaced is read from the first list element only.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody List<TROutStandingEntity> trOutStandingEntities){
        return trOutStandingDao.save(trOutStandingEntities);
    }

    @GetMapping("/list")
    public List<TROutStandingEntity> list(@RequestParam("cid")int cid){
        return trOutStandingDao.list(cid);
    }

}
