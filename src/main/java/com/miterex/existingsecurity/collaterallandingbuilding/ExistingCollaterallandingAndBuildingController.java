/*
 * Exposes HTTP endpoints that replace and list the land-and-building collateral records of one
 * GeneralInfo, passing JSON lists to the service and echoing the results back.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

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
@RequestMapping("/api/corporate/existing/landbuild")
public class ExistingCollaterallandingAndBuildingController {

	@Autowired
	private ExistingCollaterallandingAndBuildingService serviceObj;
	
	
	/**
	 * On binding errors the unsaved body goes back with 400. Otherwise the service replaces the
	 * stored rows and the same list, now carrying generated ids, returns with 200. A failure while
	 * saving is not caught here.
	 */
	@PostMapping("/save")
	public ResponseEntity<List<ExistingCollaterallandingAndBuilding>> save(@Valid @RequestBody List<ExistingCollaterallandingAndBuilding> existingCollaterallandingAndBuildings,BindingResult result){
        if (!result.hasErrors()) {
        	serviceObj.save(existingCollaterallandingAndBuildings);
        	return new ResponseEntity(existingCollaterallandingAndBuildings, HttpStatus.OK);
		}
		else {
			  return new ResponseEntity(existingCollaterallandingAndBuildings, HttpStatus.BAD_REQUEST);
	       }    

	}
	
	/**
	 * The id parameter is required, so Spring rejects a request without it. A null from the
	 * repository comes back as a 200 response with no body.
	 */
	@GetMapping("/list")
    public ResponseEntity<List<ExistingCollaterallandingAndBuilding>> list(@RequestParam(value = "id",required = true) Integer id){
       List<ExistingCollaterallandingAndBuilding> list = serviceObj.list(id);
      return new ResponseEntity(list, HttpStatus.OK);
    }
}
