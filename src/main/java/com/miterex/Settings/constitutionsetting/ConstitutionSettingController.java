/*
 * Exposes REST endpoints for constitution settings, passing each request to
 * ConstitutionSettingService and wrapping the result in a ResponseEntity. Lists leave out rows
 * flagged as deleted, and remove only sets that flag. Both view and remove need an existing id.
 */
package com.miterex.Settings.constitutionsetting;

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
@RequestMapping(value = "/api/corporate/settings/constitution")
public class ConstitutionSettingController {

    @Autowired
    ConstitutionSettingService serviceObj;

    /**
     * Returns every record not flagged deleted, whether its status is active or not.
     */
    @GetMapping(value = "/list")
    public ResponseEntity<List<ConstitutionSetting>> list() {
        return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
    }

    /**
     * Narrower than list: only records with status true that are not deleted.
     */
    @GetMapping(value = "/listActive")
    public ResponseEntity<List<ConstitutionSetting>> activelist() {
        return new ResponseEntity<>(this.serviceObj.listActive(), HttpStatus.OK);
    }

    @PostMapping(value = "/save")
    public ResponseEntity<ConstitutionSetting> save(@RequestBody @Valid ConstitutionSetting constitutionSetting, BindingResult result) {
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(constitutionSetting);
            return new ResponseEntity<>(constitutionSetting, HttpStatus.OK);
        }
        // On a validation error the unsaved input is sent back with status 400.
        return new ResponseEntity<>(constitutionSetting, HttpStatus.BAD_REQUEST);
    }

    @GetMapping(value = "/view")
    public ResponseEntity<ConstitutionSetting> view(@RequestParam(name = "id", required = true) int id) {
        // The service unwraps an Optional with get(), so an unknown id throws instead of returning
        // an empty body.
        return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
    }

    @GetMapping(value = "/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id",required = true) int id) {
        // The row stays in the table with isDeleted set to true, so later list calls leave it out.
        serviceObj.delete(id);
        return new ResponseEntity<>( HttpStatus.OK);
    }
}
