/*
 * REST endpoints that pass a batch of collateral records to the service for saving, and fetch the
 * records for one id; save echoes the submitted list back with 200 when binding found no errors,
 * or with 400 otherwise.
 */
package com.miterex.existingsecurity.collateralfdrmss;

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
@RequestMapping("/api/corporate/existing/fdr")
public class ExistingCollateralFdrMssController {

	@Autowired
	private ExistingCollateralFdrMssService serviceObj;
	
	/**
	 * Binding errors are collected in result instead of being thrown, so the method chooses the
	 * status itself, and nothing is saved on the 400 path.
	 */
	@PostMapping(value = "/save")
	public ResponseEntity<List<ExistingCollateralFdrMss>> save(@RequestBody @Valid List<ExistingCollateralFdrMss> existingCollateralFdrMsses, BindingResult result) {
		if (!result.hasErrors()) {
			serviceObj.save(existingCollateralFdrMsses);
			return new ResponseEntity<>(existingCollateralFdrMsses, HttpStatus.OK);
		}
		return new ResponseEntity<>(existingCollateralFdrMsses, HttpStatus.BAD_REQUEST);
	}
	
	@GetMapping(value = "/list")
	public ResponseEntity<List<ExistingCollateralFdrMss>> list(
			@RequestParam(value = "id", required = true) Integer id) {
		return new ResponseEntity<>(serviceObj.list(id), HttpStatus.OK);
	}
}
