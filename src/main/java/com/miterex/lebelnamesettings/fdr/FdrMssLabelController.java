/*
 * Exposes POST save and GET list under api/corporate/label/fdr. Save binds the JSON body to
 * FdrMssLabel and passes it to the service, and list returns only the most recent row.
 */
package com.miterex.lebelnamesettings.fdr;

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
@RequestMapping("api/corporate/label/fdr")
public class FdrMssLabelController {
    @Autowired
    private FdrMssLabelService serviceObj;


    @PostMapping("/save")
    public ResponseEntity<FdrMssLabel> save(@RequestBody @Valid FdrMssLabel fdrMssLabel, BindingResult result) {
        // BindingResult must directly follow the @Valid argument so that errors land here instead
        // of being thrown; when there are errors nothing is saved and the body is echoed back with
        // 400.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(fdrMssLabel);
            return new ResponseEntity(fdrMssLabel, HttpStatus.OK);
        }
        return new ResponseEntity(fdrMssLabel, HttpStatus.BAD_REQUEST);

    }


    @GetMapping("/list")
    public ResponseEntity<FdrMssLabel> list() {
        // When the service returns null, for an empty table or a failed query, the response is
        // still 200 with an empty body.
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);
    }
}
