/*
 * REST endpoints for term-loan remarks: a JSON body is saved through the service, and a lookup by
 * corporate id returns that corporate's remark.
 */
package com.miterex.termloanliabilities.termloanremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/termLoanRemarks")
public class TermloanRemarksController {
    @Autowired
    private TermloanRemarksService service;

    @PostMapping("/save")
    public boolean save(@RequestBody TermloanRemarks obj) {
        // A failed save comes back as false with a normal response, not as an error status,
        // because the service catches the exception and rolls back.
        return service.saveOrUpdate(obj);
    }

    @GetMapping("/view")
    public TermloanRemarks view(@RequestParam(name = "id", required = true) Integer id) {
        // The id here is a corporate id, not the remark's own id; the response is empty when no
        // remark is linked to it.
        return service.findByCorporateId(id);
    }
}
