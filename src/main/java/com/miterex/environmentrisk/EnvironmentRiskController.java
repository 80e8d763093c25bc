/*
 * REST endpoints that pass a rating straight to EnvironmentRiskDao to replace a company's rating
 * or to read it back by company id.
 */
package com.miterex.environmentrisk;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/environment/risk")
public class EnvironmentRiskController {
    @Autowired
    private EnvironmentRiskDao environmentRiskDao;

    /**
     * Returns the DAO's result: true once the rating and its audit entry are stored, false if any
     * step threw.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody EnvironmentRisk environmentRisk) {
        return environmentRiskDao.save(environmentRisk);
    }

    /**
     * cid must be numeric text, or the DAO's parse throws before its try block. The result is null
     * when the company has no rating.
     */
    @GetMapping("/get")
    public EnvironmentRisk get(@RequestParam("cid") String cid) {
        return environmentRiskDao.get(cid);
    }

}
