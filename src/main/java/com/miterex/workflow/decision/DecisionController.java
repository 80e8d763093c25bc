/*
 * Serves workflow decisions over HTTP: the request body is bound to TRParameters and handed to
 * DecisionService, and the list it returns becomes the response body.
 */
package com.miterex.workflow.decision;

import com.miterex.workflow.dtos.TRParameters;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * The decision controller for listing workflow decisions. 
 *
 */
@RestController
@RequestMapping("/api/card/workflow/decision")
public class DecisionController {
	@Autowired
	private DecisionService decService;
	/**
	 * The parameters come from the request body even though this is mapped as a GET, so callers
	 * must send a body with the GET request.
	 */
	@GetMapping("/list")
	public ResponseEntity<List<Decision>> decisions(@RequestBody TRParameters trParams,BindingResult result){
		// When binding reports no errors, replies 202 ACCEPTED with the service's decision list;
		// otherwise it falls through to a 400 with no body.
		if(!result.hasErrors()) return new ResponseEntity<>(decService.getDecisions(trParams), HttpStatus.ACCEPTED);
		return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
	}
}
