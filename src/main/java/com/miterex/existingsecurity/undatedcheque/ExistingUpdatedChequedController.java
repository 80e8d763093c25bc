/*
 * REST endpoints that pass cheque lists from JSON to ExistingUpdatedChequedService for saving, and
 * return the stored list for one id.
 */
package com.miterex.existingsecurity.undatedcheque;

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
@RequestMapping("/api/corporate/existingchequed")
public class ExistingUpdatedChequedController {

    @Autowired
    private ExistingUpdatedChequedService serviceObj;

    /**
     * Because BindingResult is declared, validation errors do not throw; they show up here and
     * choose between saving and a 400 response.
     */
    @PostMapping("/save")
    public ResponseEntity<List<ExistingUpdatedChequed>> save(@RequestBody @Valid List<ExistingUpdatedChequed> existingUpdatedChequeds, BindingResult result) {
        if (!result.hasErrors()) {
            serviceObj.save(existingUpdatedChequeds);
            // The same list instance is returned; the Hibernate save in the repository has set its
            // generated ids on these objects.
            return new ResponseEntity<>(existingUpdatedChequeds, HttpStatus.OK);
        } else {
            // Nothing is saved on validation errors; the input is returned unchanged with status
            // 400.
            return new ResponseEntity<>(existingUpdatedChequeds, HttpStatus.BAD_REQUEST);
        }
    }

    /**
     * id is required, so a request without it is rejected by Spring before this method runs.
     */
    @GetMapping("/list")
    public ResponseEntity<List<ExistingUpdatedChequed>> list(@RequestParam(value = "id", required = true) Integer id) {
        return new ResponseEntity<>(serviceObj.list(id), HttpStatus.OK);
    }
}
