/*
 * Serves the remarks entity over HTTP. A POST validates and saves the JSON body, and a GET returns
 * one remark tied to a corporate id.
 */
package com.miterex.facilitySummeryUpdated.facilityremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/facilitySummaryRemarks")
public class FacilityRemarksController {

    @Autowired
    private FacilityRemarksService service;

    @PostMapping("/save")
    public ResponseEntity<FacilityRemarks> save(@Valid @RequestBody FacilityRemarks obj, BindingResult result) {
        // The row is saved only when binding and validation report no errors.
        if (!result.hasErrors()) {
            service.saveOrUpdate(obj);
            return new ResponseEntity<FacilityRemarks>(obj, HttpStatus.OK);
        }
        // On errors the unsaved body is echoed back with status 400, so the client sees what it
        // sent.
        return new ResponseEntity<FacilityRemarks>(obj, HttpStatus.BAD_REQUEST);

    }

    @GetMapping("/view")
    public ResponseEntity<FacilityRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
        // Always answers 200. When nothing matches, or the lookup threw, the service returns null
        // and the response body is empty.
        return new ResponseEntity<FacilityRemarks>(service.findByCorporateId(id), HttpStatus.OK);
    }
}
