/*
 * REST endpoints for the remarks. POST save hands the JSON body to the service's replace-or-insert
 * and returns its success flag, and GET view looks the remarks up by corporate id.
 */
package com.miterex.proposedSecurity.CollateralLandBuild.prolandremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/prolandbuildRemarks")
public class ProlandRemarksController {
    
    @Autowired
    private ProlandRemarksService service;

    @PostMapping("/save")
    public boolean save(@RequestBody ProlandRemarks obj){

        return service.saveOrUpdate(obj);
    }

    /**
     * id is required, so Spring rejects a request without it before this runs; when no row
     * matches, null is returned and the response body is empty.
     */
    @GetMapping("/view")
    public ProlandRemarks view(@RequestParam(name = "id", required = true) int id){

        return service.findByCorporateId(id);
    }
}
