/*
 * REST endpoints under /api/corporate/exLandAndBuilding that store and fetch a corporate's land
 * remark through ExLandRemarksService.
 */
package com.miterex.existingsecurity.collaterallandingbuilding.exlandremarks;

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
@RequestMapping(value = "/api/corporate/exLandAndBuilding")
public class ExLandRemarksController {
    @Autowired
    private ExLandRemarksService service;
    @PostMapping(value = "/save")
    public ResponseEntity<ExLandRemarks> save(@RequestBody @Valid ExLandRemarks obj, BindingResult result) {
        // Because BindingResult follows the @Valid body, validation failures land here instead of
        // throwing, and the request ends as 400 echoing the unsaved input.
        if (!result.hasErrors()) {
            service.saveOrUpdate(obj);
            // Returns the posted instance itself, since saveOrUpdate returns nothing.
            return new ResponseEntity<>(obj, HttpStatus.OK);
        }
        return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
    }
    @GetMapping(value = "/view")
    public ResponseEntity<ExLandRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
        // The id is a corporate id, not the remark id; when nothing is stored the body is null
        // with status 200.
        return new ResponseEntity<>(this.service.findByCorporateId(id), HttpStatus.OK);
    }

}
