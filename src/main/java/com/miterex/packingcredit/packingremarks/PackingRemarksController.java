/*
 * REST endpoints under /api/corporate/packingCreditRemarks that delegate to PackingRemarksService.
 */
package com.miterex.packingcredit.packingremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/packingCreditRemarks")
public class PackingRemarksController {

    @Autowired
    private PackingRemarksService service;


    /**
     * Returns true when the remarks were stored, and false when the service caught an error and
     * rolled back.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody PackingRemarks obj){
        return service.saveOrUpdate(obj);
    }

    /**
     * The id is a corporate id, not a PackingRemarks id; the body is null when no remarks exist.
     */
    @GetMapping("/view")
    public PackingRemarks view(@RequestParam(name = "id",required = true) int id){
        return service.findByCorporateId(id);
    }
}
