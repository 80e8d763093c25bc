/*
 * Exposes the risk-mitigation rows of one corporate record over REST. POST
 * /api/risk/mitigation/save hands the whole list to RiskMitigationDao, which replaces the stored
 * rows, and GET /list returns the rows for gid.
 */
package com.miterex.riskassessment.riskmitigation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/risk/mitigation")
public class RiskMitigationController {
    @Autowired
    private RiskMitigationDao riskMitigationDao;


    @PostMapping("/save")
    public boolean save(@RequestBody List<RiskMitigation> riskMitigation) {

        // Failure comes back as false in the body, not as an error status, because the DAO catches
        // its own exceptions.
        return riskMitigationDao.save(riskMitigation);
    }


    @GetMapping("/list")
    public List<RiskMitigation> list(@RequestParam("gid") String gid) {

        return riskMitigationDao.list(gid);
    }

}
