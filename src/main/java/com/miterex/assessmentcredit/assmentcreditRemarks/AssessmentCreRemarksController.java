/*
 * REST endpoints that save and read the credit-assessment remark of a corporate record, passing
 * each request straight to the service.
 */
package com.miterex.assessmentcredit.assmentcreditRemarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/assessmentCreRemarks")
public class AssessmentCreRemarksController {
    @Autowired
    private AssessmentCreRemarksService service;


    /**
     * The boolean comes from the service: false means the save failed and its transaction was
     * rolled back, yet the HTTP status is still success.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody AssessmentCreRemarks obj){
        return service.saveOrUpdate(obj);
    }
    @GetMapping("/view")
    public AssessmentCreRemarks view(@RequestParam(name = "id",required = true) Integer id){
        return service.findByCorporateId(id);
    }
}
