/*
 * Maps list, save, view and remove endpoints under /api/corporate/setting/numberformat onto
 * NumberForamteService. Each result is wrapped in a ResponseEntity, which Spring writes as the
 * response body even though the class is a plain @Controller.
 */
package com.miterex.Settings.numberformat;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("/api/corporate/setting/numberformat")


public class NumberFormatController {

    @Autowired
    NumberForamteService serviceObj;

    @GetMapping("/list")
    public ResponseEntity<List<NumberFormat>> list() {
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<NumberFormat> save(@RequestBody @Valid NumberFormat numberFormat, BindingResult result) {
        // @Valid runs bean validation, and because BindingResult directly follows the validated
        // parameter, violations are collected here instead of being thrown. Invalid input comes
        // back unchanged with status 400.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(numberFormat);
            // The same object that was passed to saveOrUpdate is echoed back, so any changes the
            // service makes to it show in the response.
            return new ResponseEntity(numberFormat, HttpStatus.OK);
        }

        return new ResponseEntity(numberFormat, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/view")
    public ResponseEntity<NumberFormat> view(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity(serviceObj.findById(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id) {
        // Any value removeById returns is ignored; the response is 200 whenever the call completes
        // without throwing.
        serviceObj.removeById(id);
        return new ResponseEntity(HttpStatus.OK);
    }
}
