/*
 * REST endpoints that save a net remark after bean validation and fetch one by corporate id,
 * passing all storage work to NetRemarksService.
 */
package com.miterex.netexposure.netremarks;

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
@RequestMapping("/api/corporate/netRemarks")
public class NetRemarksController {
	@Autowired
	private NetRemarksService service;

	@PostMapping("/save")
	public ResponseEntity<NetRemarks> save(@RequestBody @Valid NetRemarks obj, BindingResult result) {
		// BindingResult directly after the @Valid body makes validation errors land here instead
		// of throwing; on error the unsaved body is echoed back with 400.
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity<NetRemarks>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<NetRemarks>(obj, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/view")
	public ResponseEntity<NetRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
		// Always answers 200, even when no remark matches the id and the body is therefore null.
		return new ResponseEntity<NetRemarks>(service.findByCorporateId(id), HttpStatus.OK);
	}
}
