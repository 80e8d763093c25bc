/*
 * Serves industry analysis under /api/industry/analysis. A POST to /save stores the posted body
 * and returns the persisted entity, and a GET on a corporate ID returns its analysis, both through
 * IndustryAnalysisService.
 */
package com.miterex.industryAnalysis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/industry/analysis")
public class IndustryAnalysisController {
        @Autowired
        private IndustryAnalysisService service;

        @PostMapping("/save")
        public IndustryAnalysis save(@RequestBody IndustryAnalysis reqEntity){
            return service.save(reqEntity);
        }

    /**
     * cid is the corporate ID of the linked GeneralInfo, not the analysis id; a missing record
     * gives a null body.
     */
    @GetMapping("/{cid}")
    public IndustryAnalysis get(@PathVariable("cid") Integer cid){
        return service.get(cid);
    }
    }
