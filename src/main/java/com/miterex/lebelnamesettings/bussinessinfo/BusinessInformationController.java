/*
 * Exposes two HTTP endpoints under api/corporate/label/business. A POST binds a JSON body to a
 * BusinessInformationLabel and hands it to the service for insert or update. A GET returns the
 * stored label with the highest key, or a null body if none could be read.
 */
package com.miterex.lebelnamesettings.bussinessinfo;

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
@RequestMapping("api/corporate/label/business")
public class BusinessInformationController {

    @Autowired
    BusinessInformationService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<BusinessInformationLabel> save(@RequestBody @Valid BusinessInformationLabel businessInformationLabel, BindingResult result) {
        // On a validation error the body is echoed back with 400 and nothing is saved; otherwise
        // the same object, after saveOrUpdate returns, comes back with 200.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(businessInformationLabel);
            return new ResponseEntity(businessInformationLabel, HttpStatus.OK);
        } else {
            return new ResponseEntity(businessInformationLabel, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/list")
    public ResponseEntity<BusinessInformationLabel> list() {

        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);

    }
}
