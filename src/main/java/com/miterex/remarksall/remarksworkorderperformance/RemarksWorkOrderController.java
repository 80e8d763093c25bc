/*
 * Offers save and view endpoints for work-order remarks: the posted body is bean-validated, then
 * stored through the service, and lookups go by corporate id.
 */
package com.miterex.remarksall.remarksworkorderperformance;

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
@RequestMapping("/api/corporate/remraks/workorder")
public class RemarksWorkOrderController {
	@Autowired
	private RemarksWorkOrderService service;
	@PostMapping("/save")
	public ResponseEntity<RemarksWorkOrder> save(@RequestBody @Valid RemarksWorkOrder obj,BindingResult result) {
        if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
            return new ResponseEntity<RemarksWorkOrder>(obj, HttpStatus.OK);
        }
        return new ResponseEntity<RemarksWorkOrder>(obj, HttpStatus.BAD_REQUEST);
    }
	@GetMapping("/view")
    public ResponseEntity<RemarksWorkOrder> view(@RequestParam(name = "id",required = true)Integer id){
    	// The id is required, so omitting it fails with 400 before this method; a corporate id
    	// without a remark returns 200 and no body.
    	return new ResponseEntity<RemarksWorkOrder>(service.findBygenId(id),HttpStatus.OK);
    }
}
