/*
 * Service over MortgageFormalitiesSetupDao that wraps saves and reads in ResponseEntity objects
 * with status 200. Read failures and missing rows are printed and reported as null instead of
 * thrown, so callers must check for null. A failed save is instead rethrown as
 * IllegalStateException.
 */
package com.miterex.Settings.mortgageFormalities;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class MortgageFormalitiesSetupService {

	@Autowired
	private MortgageFormalitiesSetupDao dao;
	
	public ResponseEntity<MortgageFormalitiesSetup> create(MortgageFormalitiesSetup req,BindingResult bindingResult){
		
		try
		{
			// Binding errors produce null instead of an exception or an error response.
			if(bindingResult.hasErrors())		return null;
			MortgageFormalitiesSetup savedEntity = dao.save(req)	;
				return new ResponseEntity<MortgageFormalitiesSetup>(savedEntity, HttpStatus.OK);
			
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached only when the save throws; the original exception is printed, not chained.
		throw new IllegalStateException("Mortgage formalities could not be saved");
	}
	
	public ResponseEntity<MortgageFormalitiesSetup> getSingle(Long id)
	{
		try {
			Optional<MortgageFormalitiesSetup> entityOpt = dao.findById(id);
			// A missing row gives null, the same result as a failed lookup below.
			if(!entityOpt.isPresent()) return null;
			return new ResponseEntity(entityOpt.get(), HttpStatus.OK);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	public ResponseEntity<List<MortgageFormalitiesSetup>> getList()
	{
		try
		{
			List<MortgageFormalitiesSetup> responseList = dao.findAll();
			// Soft-deleted rows are dropped, so the list holds only rows with isDeleted false.
			List<MortgageFormalitiesSetup> getList = responseList.stream().filter(e->!e.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity(getList, HttpStatus.OK);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	public ResponseEntity<List<MortgageFormalitiesSetup>> getActiveList()
	{
		try
		{
			// Enabled rows are fetched by the query, then soft-deleted ones are dropped in memory.
			List<MortgageFormalitiesSetup> responseList = dao.findAllByIsEnabled(true).stream().filter(e->!e.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity(responseList, HttpStatus.OK);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
}
