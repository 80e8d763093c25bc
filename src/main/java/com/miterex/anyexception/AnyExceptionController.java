/*
 * REST endpoints that hand requests to AnyExceptionService and wrap the results in HTTP responses.
 * A save goes through the service, which replaces any stored text for the same corporate id. A
 * read by corporate id goes through /get.
 */
package com.miterex.anyexception;

import com.miterex.util.MarkerUtil;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
@RequestMapping("/api/corporate/anyexception")
public class AnyExceptionController {

	private final static Logger log = LoggerFactory.getLogger(AnyExceptionController.class);
	
	@Autowired
	private AnyExceptionService serviceObj;
	
	@GetMapping("/list")
	public ResponseEntity<List<AnyException>> list(){
		return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
	}
	
	@PostMapping("/save")
	public ResponseEntity<AnyException> save(@RequestBody @Valid final AnyException obj, BindingResult result) {
		
        // Only the text length is logged, not the content. A body whose any_exception is null
        // throws here, before the validation result is checked.
        log.info(MarkerUtil.USL_MARKER, "ck editor data received: {}", obj.getAny_exception().length());
		
		// On validation errors the unsaved body comes back with 400. Otherwise the same instance
		// is returned after saving, now carrying the id that persist generated.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(obj);
			return new ResponseEntity<>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
		}		
	}
	
	@GetMapping("/view")
	public ResponseEntity<AnyException> view(@RequestParam(name = "id", required = true) final Long id) {
		System.out.println("any exception : "+serviceObj.findById(id));
		return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) final Long id) {
		return new ResponseEntity<>(HttpStatus.OK);
	}
	
	/**
	 * gid is the corporate id as text. A non-numeric value throws NumberFormatException from the
	 * repository's parse, and a missing row gives a null body.
	 */
	@GetMapping(path = "/get")
	public AnyException getByGid(@RequestParam("gid") final String gid) {
		return serviceObj.getByGid(gid);
	}
	
}
