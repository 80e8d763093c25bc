/*
 * REST controller at api/corporate/label/allied that saves an allied concern through the service
 * and returns the latest stored one. Bean validation results arrive in BindingResult, so invalid
 * input yields a 400 here instead of an exception.
 */
package com.miterex.lebelnamesettings.alliedconcern;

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
@RequestMapping("api/corporate/label/allied")
public class AlliedConcernController {
    @Autowired
    private AlliedConcernService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<AlliedConcern> save(@RequestBody @Valid AlliedConcern alliedConcern,
                                              BindingResult result) {

        // Spring fills BindingResult only because it directly follows the @Valid parameter.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(alliedConcern);
            // The repository's boolean result is not consulted, so the status reflects only
            // validation.
            return new ResponseEntity(alliedConcern, HttpStatus.OK);
        } else {
            return new ResponseEntity(alliedConcern, HttpStatus.BAD_REQUEST);
        }
    }

    @GetMapping("/list")
    public ResponseEntity<AlliedConcern> list() {
        // Responds with the single highest-id record, or an empty 200 body when none exists.
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);
    }

}
