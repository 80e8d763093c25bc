/*
 * POST endpoint that validates a posted list of shares-and-bonds rows. When binding and validation
 * pass, it hands the list to the service, which replaces that GeneralInfo's stored rows.
 */
package com.miterex.existingsecurity.existingsharesandbonds;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/existing")
public class ExistingSharesAndBondsController {
    @Autowired
    private ExistingSharesAndBondsService serviceObj;



    @PostMapping("/shares/andbonds/save")
    public ResponseEntity<List<ExistingSharesAndBonds>> save(@RequestBody @Valid List<ExistingSharesAndBonds> existingShareAndBonds, BindingResult result) {
        System.err.println("////DATA///=" + existingShareAndBonds);
        // Because BindingResult is declared, validation errors do not throw; they reach the else
        // branch and the list is echoed back with 400.
        if (!result.hasErrors()) {
            serviceObj.save(existingShareAndBonds);

            // The posted list is returned as received; the service reports failure only by
            // throwing.
            return new ResponseEntity(existingShareAndBonds, HttpStatus.OK);
        } else {
            return new ResponseEntity(existingShareAndBonds, HttpStatus.BAD_REQUEST);
        }
    }
}
