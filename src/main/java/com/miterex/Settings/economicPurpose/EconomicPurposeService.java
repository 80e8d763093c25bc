/*
 * Wraps EconomicPurposeDao calls in ResponseEntity results for the controller. On failure, create
 * prints the error and answers 500, while the readers print it and return null, which callers must
 * check. Both list readers drop rows whose deleted flag is set.
 */
package com.miterex.Settings.economicPurpose;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class EconomicPurposeService {

	@Autowired
	private EconomicPurposeDao dao;
	
	public ResponseEntity<EconomicPurpose> create(EconomicPurpose req, BindingResult bindingResult){
		try {
			
			if (bindingResult.hasErrors()) {
				// The raw ResponseEntity lets the list of binding errors travel as the body of a
				// response typed for a single entity.
				return new ResponseEntity(bindingResult.getAllErrors(), HttpStatus.BAD_REQUEST);
			}
			
			EconomicPurpose savedEntity = dao.save(req);
			
			return new ResponseEntity(savedEntity, HttpStatus.OK);
			
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
	
	public ResponseEntity<EconomicPurpose> getSingle(Long id){
		try {
			
			Optional<EconomicPurpose> entityOpt = dao.findById(id);
			
			// A missing id answers null rather than a 404 response; the controller's delete turns
			// that null into not found.
			if(!entityOpt.isPresent()) {
				return null;
			}
			
			return new ResponseEntity(entityOpt.get(), HttpStatus.OK);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public ResponseEntity<List<EconomicPurpose>> getList(){
		try {
			
			List<EconomicPurpose> responseList = dao.findAll();
			
			List<EconomicPurpose> getList = responseList.stream()
														.filter(economicPurpose -> !economicPurpose.getIsDeleted())
														.collect(Collectors.toList());
			
			return new ResponseEntity(getList, HttpStatus.OK);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public ResponseEntity<List<EconomicPurpose>> getActiveList(){
		try {
			// Active means enabled in the database and not soft deleted; the enabled test runs in
			// the query, the deleted test in memory.
			List<EconomicPurpose> responseList = dao.findAllByIsEnabled(true).stream().filter(economicPurpose -> !economicPurpose.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity(responseList, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
