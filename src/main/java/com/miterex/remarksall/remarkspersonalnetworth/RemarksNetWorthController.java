/*
 * Exposes save and lookup endpoints for net-worth remarks, validating the posted body and passing
 * storage and the corporate-id lookup to the service.
 */
package com.miterex.remarksall.remarkspersonalnetworth;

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
@RequestMapping("/api/corporate/remraks/networth")
public class RemarksNetWorthController {
	@Autowired
	private RemarksNetWorthService service;
	@PostMapping("/save")
	public ResponseEntity<RemarksNetWorth> save(@RequestBody @Valid RemarksNetWorth obj,BindingResult result) {
        if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
            return new ResponseEntity<RemarksNetWorth>(obj, HttpStatus.OK);
        }
        return new ResponseEntity<RemarksNetWorth>(obj, HttpStatus.BAD_REQUEST);
    }
	@GetMapping("/view")
    public ResponseEntity<RemarksNetWorth> view(@RequestParam(name = "id",required = true)Integer id){
    	// A missing id parameter is rejected with 400 before this runs; an id with no matching
    	// remark still yields 200 with an empty body.
    	return new ResponseEntity<RemarksNetWorth>(service.findBygenId(id),HttpStatus.OK);
    }
}
