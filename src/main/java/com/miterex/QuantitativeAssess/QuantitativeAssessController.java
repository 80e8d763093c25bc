/*
 * REST endpoints under /api/quantitative/assessments. One takes a JSON body and passes it to
 * QuantitativeAssessService.save, which stores it and writes an audit entry; the other fetches the
 * assessment for a corporate id. When nothing is found, the service's null becomes an empty
 * response body.
 */
package com.miterex.QuantitativeAssess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/quantitative/assessments")
public class QuantitativeAssessController {

    @Autowired
    private QuantitativeAssessService service;

    @PostMapping("/save")
    public QuantitativeAssess save(@RequestBody QuantitativeAssess reqEntity) {
        return this.service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public QuantitativeAssess get(@PathVariable("cid") String cid) {
        return this.service.get(cid);
    }

}
