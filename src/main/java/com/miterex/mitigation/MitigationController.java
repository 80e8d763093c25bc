/*
 * Receives a JSON list of mitigation records, saves the whole list through one repository call and
 * answers with a status code, always echoing the submitted list as the body.
 */
package com.miterex.mitigation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/api/corporate/nature/mitigation")
public class MitigationController {
	
	@Autowired
	private MitigationRepository mitigationRepository;
	
	/**
	 * No HTTP method is set, so any method on this path reaches the handler.
	 */
	@RequestMapping(value="/save")
	private ResponseEntity<List<Mitigation>> saveMitigation(@RequestBody List<Mitigation> mitigations,BindingResult bindingResult){
		System.err.println("////DATA///="+mitigations);
		if(!bindingResult.hasErrors()){
			// The repository signals failure by returning false, which maps to 500.
			if(!mitigationRepository.save(mitigations))
				return new ResponseEntity<>(mitigations,HttpStatus.INTERNAL_SERVER_ERROR);
			return new ResponseEntity<>(mitigations,HttpStatus.OK);
		}else{
			return new ResponseEntity<>(mitigations,HttpStatus.BAD_REQUEST);
		}
	}
	
	
}
