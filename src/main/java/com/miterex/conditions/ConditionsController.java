/*
 * Exposes REST endpoints under /api/corporate/conditions that hand Conditions lists to
 * ConditionsService for saving, fetch the undeleted conditions of one corporate id, and
 * soft-delete a single record by id. Each handler delegates to the service and wraps the result in
 * a ResponseEntity, and save checks binding results first so that input with errors is not
 * persisted.
 */
package com.miterex.conditions;

import java.util.List;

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

@RestController()
@RequestMapping("/api/corporate/conditions")
public class ConditionsController {

    @Autowired
    private ConditionsService service;

    @PostMapping("/save")
    public ResponseEntity<List<Conditions>> save(@RequestBody @Valid List<Conditions> obj, BindingResult result) {
        // When binding reports errors, the unchanged list is echoed back with 400 and nothing
        // reaches the service.
        if (!result.hasErrors()) {
            service.saveOrUpdate(obj);
            return new ResponseEntity<List<Conditions>>(obj, HttpStatus.OK);
        } else {
            return new ResponseEntity<List<Conditions>>(obj, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/list")
    public ResponseEntity<List<Conditions>> getconditionsList(@RequestParam(name = "id", required = true) Long id) {
        return new ResponseEntity<List<Conditions>>(service.getBycoporateId(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) Long id) {
        // The row is only flagged as deleted; an id with no row makes the service's Optional.get()
        // throw before the 200 response is built.
        service.removeById(id);
        return new ResponseEntity<Void>(HttpStatus.OK);
    }
}
