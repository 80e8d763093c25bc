/*
 * Exposes save and view endpoints for the remarks entity and passes each request straight to
 * ProaddRemarksService. A remark must be saved before view can return it.
 */
package com.miterex.proposedSecurity.additionalcomfort.proaddremarks;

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
@RequestMapping("/api/corporate/proadditionaRemarks")
public class ProaddRemarksController {
    @Autowired
    private ProaddRemarksService service;

    @PostMapping("/save")
    public ResponseEntity<ProaddRemarks> save(@RequestBody @Valid ProaddRemarks obj, BindingResult result) {
        // Because a BindingResult follows the @Valid body, validation errors are collected here
        // instead of being thrown, and only an error-free body is persisted.
        if (!result.hasErrors()) {
            service.saveOrUpdate(obj);
            return new ResponseEntity<>(obj, HttpStatus.OK);
        } else {
            // The unsaved body is echoed back with status 400, so the client gets what it sent but
            // no generated id.
            return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/view")
    public ResponseEntity<ProaddRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
        // The id is matched against the linked GeneralInfo's corporate id, not the remark's own
        // id. With no match, the response has an empty body and still status 200.
        return new ResponseEntity<>(service.findByCorporateId(id), HttpStatus.OK);
    }

}
