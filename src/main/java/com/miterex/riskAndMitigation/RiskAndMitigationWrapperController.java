/*
 * Exposes the DAO over HTTP with a GET that returns the corporate's record inside a wrapper and a
 * POST that replaces the record and reports success as a boolean.
 */
package com.miterex.riskAndMitigation;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
public class RiskAndMitigationWrapperController {

    @Autowired
    private RiskAndMitigationDao dao;

    @GetMapping("/api/risk/and/mitigation/get")
    private RiskAndMitigationWrapper get(@RequestParam("gid") String gid) {
        RiskAndMitigationWrapper wrapper = new RiskAndMitigationWrapper();
        try {
            wrapper.setRiskAndMitigation(dao.get(gid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wrapper;
    }

    @PostMapping("/api/risk/and/mitigation/save")
    public boolean save(@RequestBody RiskAndMitigationEntity entity) {
        return dao.save(entity);
    }

}
