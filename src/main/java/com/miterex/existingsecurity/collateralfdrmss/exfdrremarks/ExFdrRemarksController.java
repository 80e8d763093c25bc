/*
 * REST endpoints for the FDR remarks: POST /save hands the JSON body to the service's
 * replace-on-save logic and returns whether it committed, and GET /view looks up the remark for a
 * corporate id.
 */
package com.miterex.existingsecurity.collateralfdrmss.exfdrremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/exfdrRemarks")
public class ExFdrRemarksController {
    @Autowired
    private ExFdrRemarksService service;

    @PostMapping(value = "/save")
    public boolean save(@RequestBody ExFdrRemarks obj){
        // false means the service caught an error and marked the transaction for rollback.
        return service.saveOrUpdate(obj);
    }

    @GetMapping(value = "/view")
    public ExFdrRemarks view(@RequestParam(name = "id", required = true)int id){
        return service.findByCorporateId(id);
    }
}
