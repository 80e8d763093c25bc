/*
 * REST endpoints for the remarks. save passes a validated body to the service, which replaces any
 * earlier remark for the same GeneralInfo. view looks the remark up by corporate id.
 */
package com.miterex.proposedSecurity.CollateralShareBond.proshareremarks;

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
@RequestMapping("/api/corporate/prosharebondRemarks")
public class ProshareRemarksController {
    @Autowired
    private ProshareRemarksService proshareService;

    @PostMapping("/save")
    public ResponseEntity<ProshareRemarks> save(@RequestBody @Valid ProshareRemarks obj, BindingResult result) {
        // Validation failures land in result instead of throwing, so the method answers 400 and
        // echoes the rejected body without saving anything.
        if (result.hasErrors() == false) {
            this.proshareService.saveOrUpdate(obj);
            return new ResponseEntity(obj, HttpStatus.OK);
        }
        return new ResponseEntity(obj, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/view")
    public ResponseEntity<ProshareRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
        // Spring rejects a request without id before this runs. When no remark matches, the body
        // is null but the status is still 200.
        return new ResponseEntity(proshareService.findByCorporateId(id), HttpStatus.OK);
    }

}
