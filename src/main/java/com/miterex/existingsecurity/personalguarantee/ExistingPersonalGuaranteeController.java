/*
 * REST endpoints that replace and read a corporate's personal guarantees, passing the work to
 * ExistingPersonalGuaranteeService.
 */
package com.miterex.existingsecurity.personalguarantee;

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

@RestController
@RequestMapping("/api/corporate/existing/guarantee")
public class ExistingPersonalGuaranteeController {

    @Autowired
    private ExistingPersonalGuaranteeService serviceObj;

    @PostMapping(value = "/save")
    public ResponseEntity<List<ExistingPersonalGuarantee>> save(@Valid @RequestBody final List<ExistingPersonalGuarantee> existingPersonalGuarantees,
                                                                final BindingResult result) {
        // On binding or validation errors the service is never called and the posted list is sent
        // back with 400.
        if(!result.hasErrors()){
            serviceObj.save(existingPersonalGuarantees);
            // The service's result is not checked, so 200 is sent once save returns normally,
            // echoing the request body.
            return new ResponseEntity(existingPersonalGuarantees, HttpStatus.OK);
        }
        return new ResponseEntity(existingPersonalGuarantees, HttpStatus.BAD_REQUEST);
    }


    @GetMapping(value = "/list")
    public ResponseEntity<List<ExistingPersonalGuarantee>> list(@RequestParam(value = "id",required = true) Integer id) {
        return new ResponseEntity(serviceObj.list(id), HttpStatus.OK);
    }

}
