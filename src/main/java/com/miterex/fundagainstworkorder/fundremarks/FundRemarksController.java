/*
 * Exposes HTTP endpoints that save a remark and fetch one, passing each request straight to
 * FundRemarksService.
 */
package com.miterex.fundagainstworkorder.fundremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/fundworkRemarks")
public class FundRemarksController {

    @Autowired
    private FundRemarksService service;

    @PostMapping("/save")
    public boolean save(@RequestBody FundRemarks obj) {
        // Failures come back as false in the body rather than as an error status.
        return service.saveOrUpdate(obj);
    }

    @GetMapping("/view")
    public FundRemarks view(@RequestParam(name = "id", required = true ) Integer id){
        // The id names the GeneralInfo's corporate id, not the remark's own id; a null result is
        // returned when nothing matches.
        return service.findByCorporateId(id);
    }
}
