/*
 * REST endpoints under /api/assessment/credit/updated that pass assessment lists straight to the
 * service.
 */
package com.miterex.assessmentOfCreditUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/assessment/credit/updated")
public class AssessmentOfCreditUpdatedController {

    @Autowired
    private AssessmentOfCreditUpdatedService service;

    /**
     * Replaces every stored assessment of the corporate record named by the first element with the
     * posted list. Returns the saved rows with their generated ids.
     */
    @PostMapping("/save")
    public List<AssessmentOfCreditUpdated> save(@RequestBody List<AssessmentOfCreditUpdated> updatedList){
        return service.save(updatedList);
    }

    /**
     * gid is a corporate id; the result is an empty list when nothing matches.
     */
    @GetMapping("/list")
    public List<AssessmentOfCreditUpdated> list(@RequestParam("gid") int gid){

        return  service.list(gid);
    }
}
