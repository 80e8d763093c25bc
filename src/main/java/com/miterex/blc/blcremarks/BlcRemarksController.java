/*
 * Exposes HTTP endpoints for BLC remarks: POST save validates the body and passes it to
 * BlcRemarksService.saveOrUpdate, and GET view returns the remark stored for a corporate id.
 */
package com.miterex.blc.blcremarks;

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
@RequestMapping("/api/corporate/blcRemarks")
public class BlcRemarksController {
    @Autowired
    private BlcRemarksService service;

    @PostMapping("/save")
    public ResponseEntity<BlcRemarks> save(@RequestBody @Valid BlcRemarks obj, BindingResult result){
        // When binding or validation fails, the service is skipped and the unsaved body is echoed
        // back with 400; otherwise the object passed in is returned with 200, not the instance the
        // repository returns.
        if(!result.hasErrors()){
            service.saveOrUpdate(obj);
            return new ResponseEntity(obj,HttpStatus.OK);
        }else {
            return new ResponseEntity(obj,HttpStatus.BAD_REQUEST);
        }
    }
    /**
     * The reply is 200 even when no remark exists, and then the body is null.
     */
    @GetMapping("/view")
    public ResponseEntity<BlcRemarks> view(@RequestParam(name = "id", required = true) Integer id){
        return new ResponseEntity(service.findByCorporateId(id),HttpStatus.OK);
    }

}
