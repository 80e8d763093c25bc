/*
 * REST endpoints under /api/corporate/fdbpRemarks pass a posted JSON remark to the service for
 * replace-on-save, and look one up by corporate id.
 */
package com.miterex.fdbpremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/fdbpRemarks")
public class FdbpRemarksController {

    @Autowired
    private FdbpRemarksService service;


    @PostMapping("/save")
    public boolean save(@RequestBody FdbpRemarks obj) {
        return service.saveOrUpdate(obj);
    }

    @GetMapping("/view")
    public FdbpRemarks view(@RequestParam(name = "id", required = true) Integer id) {
        return service.findByCorporateId(id);
    }

}
