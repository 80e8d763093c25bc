/*
 * REST endpoints under /api/corporate/exshareRemarks. save passes the JSON remark to
 * ExshareRemarksService.saveOrUpdate and returns its true or false as the body. view looks the
 * remark up by corporate id.
 */
package com.miterex.existingsecurity.collateralshareandbonds.exshareremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/exshareRemarks")
public class ExshareRemarksController {

    @Autowired
    private ExshareRemarksService service;

    @PostMapping("/save")
    public boolean save(@RequestBody ExshareRemarks obj) {
        return service.saveOrUpdate(obj);
    }

    @GetMapping("/view")
    public ExshareRemarks view(@RequestParam(name = "id", required = true) Integer id) {
        // When no remark exists the service returns null, and the response body is empty.
        return service.findByCorporateId(id);
    }
}
