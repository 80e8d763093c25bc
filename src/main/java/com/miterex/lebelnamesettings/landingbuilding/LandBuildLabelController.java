/*
 * Exposes POST save and GET list under api/corporate/label/landbuild, in the same way as the fdr
 * controller. Save hands the bound body to the service and echoes it, and list returns the newest
 * row.
 */
package com.miterex.lebelnamesettings.landingbuilding;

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
@RequestMapping("api/corporate/label/landbuild")
public class LandBuildLabelController {

    @Autowired
    LandBuildLabelService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<LandBuildLabel> save(@RequestBody @Valid LandBuildLabel landBuildLabel, BindingResult result) {

            // Errors from @Valid are collected in BindingResult, which must follow that argument;
            // in that case nothing is saved and the body comes back with 400.
            if (!result.hasErrors()) {
                serviceObj.saveOrUpdate(landBuildLabel);
                return new ResponseEntity(landBuildLabel, HttpStatus.OK);
            }
            return new ResponseEntity(landBuildLabel, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/list")
    public ResponseEntity<LandBuildLabel> list() {

        // When the service returns null, for an empty table or a failed query, the response is 200
        // with no body.
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);

    }
}
