/*
 * Serves the repayment setting over REST. Save posts a whole RepayEn, which the service uses to
 * replace the corporate's setting. Get returns the setting for the corporate id given as gid.
 */
package com.miterex.rePayment;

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
@RequestMapping("/api/corporate/rePayment")
public class RepaymentController {

    @Autowired
    private RepaymentService serviceObj;

    @PostMapping("/save")
    public ResponseEntity<RepayEn> save(@RequestBody RepayEn obj, BindingResult result) {
	// On binding errors the posted object is sent back with 400 and nothing is saved. Otherwise
	// saveOrUpdate throws on any failure, so reaching the 200 reply means the save went through.
	if (!result.hasErrors()) {
	    serviceObj.saveOrUpdate(obj);
	} else {
	    return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
	}
	return new ResponseEntity(obj, HttpStatus.OK);
    }    
    @GetMapping("/get")
    public RepayEn get(@RequestParam("gid") String gid) {
	return serviceObj.findById(gid);
    }

}
