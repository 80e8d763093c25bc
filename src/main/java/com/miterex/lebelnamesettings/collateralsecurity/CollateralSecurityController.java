/*
 * Serves api/corporate/label/collateral. POST /save binds a JSON CollateralSecurity and passes it
 * to the service, which inserts or updates by key. GET /list returns the record with the highest
 * key, or a null body if none could be read.
 */
package com.miterex.lebelnamesettings.collateralsecurity;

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
@RequestMapping("api/corporate/label/collateral")
public class CollateralSecurityController {

    @Autowired
    CollateralSecurityService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<CollateralSecurity> save(@RequestBody @Valid CollateralSecurity collateralSecurity, BindingResult result) {
        // Validation errors skip saving and return the unchanged body with 400; otherwise the
        // saved object comes back with 200.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(collateralSecurity);
            return new ResponseEntity(collateralSecurity, HttpStatus.OK);
        } else {
            return new ResponseEntity(collateralSecurity, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/list")
    public ResponseEntity<CollateralSecurity> list() {

        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);

    }
}
