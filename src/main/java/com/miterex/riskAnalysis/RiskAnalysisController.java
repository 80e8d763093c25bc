/*
 * Maps HTTP calls under /api/riskAnalysis onto RiskAnalysisService: a POST body is saved and
 * returned with its generated id, and a GET fetches the analysis for a corporate id.
 */
package com.miterex.riskAnalysis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/riskAnalysis")
public class RiskAnalysisController {

    @Autowired
    private RiskAnalysisService service;

    @PostMapping("/save")
    public RiskAnalysisEntity save(@RequestBody RiskAnalysisEntity reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public RiskAnalysisEntity get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }
}
