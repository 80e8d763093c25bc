/*
 * REST endpoints that pass each request straight to TotalAdditionalComfortDao: save replaces a
 * corporate's record, get loads it, and count sums face values held in two other tables.
 */
package com.miterex.total_additional_comfort;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/total/additional/comfort")
public class TotalAdditionalComfortController {

    @Autowired
    private TotalAdditionalComfortDao totalAdditionalComfortDao;


    /**
     * Returns false rather than an error status when the DAO catches a failure.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody TotalAdditionalComfort totalAdditionalComfort) {
        return totalAdditionalComfortDao.save(totalAdditionalComfort);
    }

    /**
     * gid must be a numeric corporate id; a non-numeric value makes the DAO's parseInt throw,
     * while no match gives a null body.
     */
    @GetMapping("/get")
    public TotalAdditionalComfort get(@RequestParam("gid") String gid) {
        return totalAdditionalComfortDao.get(gid);
    }


    /**
     * Never returns null; missing rows or failed queries come back as "0.0" strings.
     */
    @GetMapping("/count")
    public com.miterex.total_additional_comfort.TotalAdditionalComfortCount count(@RequestParam("gid") String gid) {
        return totalAdditionalComfortDao.count(gid);
    }

}
