/*
 * REST endpoints under /api/corporate/bgoutRemarks that pass requests straight to
 * BgoutRemarksService. save replaces the remark for the body's GeneralInfo, and view looks a
 * remark up by corporate id.
 */
package com.miterex.bgoutstanding.bgoutremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/bgoutRemarks")
public class BgoutRemarksController {

    @Autowired
    private BgoutRemarksService service;


    @PostMapping(value = "/save")
    public boolean save(@RequestBody BgoutRemarks obj) {
        // A false result means the save failed and its transaction was rolled back; no error
        // status is sent.
        return service.saveOrUpdate(obj);
    }

    @GetMapping(value = "/view")
    public BgoutRemarks view(@RequestParam(name = "id", required = true) Integer id) {
        // Yields null when no remark is linked to that corporate id.
        return service.findByCorporateId(id);
    }

}
