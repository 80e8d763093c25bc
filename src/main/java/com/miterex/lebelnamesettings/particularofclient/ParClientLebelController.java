/*
 * REST endpoints under /api/corporate/prclientlebel that validate a posted client-particulars
 * record, pass it to the service for insert or update, and return the most recently stored record.
 */
package com.miterex.lebelnamesettings.particularofclient;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/prclientlebel")
public class ParClientLebelController {

    @Autowired
    ParClientLebelService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<ParClientLebel> save(@RequestBody @Valid ParClientLebel parClientLebel, BindingResult result) {

        // Validation errors reach result only because it directly follows the @Valid argument;
        // when there are errors, nothing is saved and the input is echoed back with status 400.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(parClientLebel);
            // Responds 200 with the submitted instance; after a persist it carries its generated
            // id, while after a merge the managed copy is not what is returned.
            return new ResponseEntity(parClientLebel, HttpStatus.OK);
        } else {
            return new ResponseEntity(parClientLebel, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/list")
    public ResponseEntity<ParClientLebel> list() {
        // The body is a single record, the one with the highest parclient_id, or empty when there
        // is none or the query failed.
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);
    }
}
