/*
 * REST endpoints under /api/corporate/existing/sharebond that save and list share and bond
 * collateral rows through ExistingCollateralShareAndBondsService. The save endpoint binds a JSON
 * array into entities, checks the @Valid result and only then hands the whole list to the service.
 * The list endpoint returns the rows for a given id.
 */
package com.miterex.existingsecurity.collateralshareandbonds;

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
@RequestMapping("/api/corporate/existing/sharebond")
public class ExistingCollateralShareAndBondsController {

    @Autowired
    private ExistingCollateralShareAndBondsService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<List<ExistingCollateralShareAndBonds>> save(@RequestBody @Valid List<ExistingCollateralShareAndBonds> existingCollateralShareAndBonds, BindingResult result) {

        // BindingResult must directly follow the validated parameter. If validation fails, nothing
        // is saved and the submitted list is echoed back with 400.
        if (!result.hasErrors()) {
            serviceObj.save(existingCollateralShareAndBonds);
            // The response body is the same list the client sent, not a value returned by the
            // service.
            return new ResponseEntity<List<ExistingCollateralShareAndBonds>>(existingCollateralShareAndBonds, HttpStatus.OK);
        }
        return new ResponseEntity<List<ExistingCollateralShareAndBonds>>(existingCollateralShareAndBonds, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/list")
    public ResponseEntity<List<ExistingCollateralShareAndBonds>> list(@RequestParam(value = "id", required = true) Integer id) {
        // The id is required, so a request without it is rejected by Spring before this runs.
        return new ResponseEntity<List<ExistingCollateralShareAndBonds>>(serviceObj.list(id), HttpStatus.OK);
    }
}
