/*
 * Adapts the client repository to ResponseEntity results. A missing row or failed read comes back
 * as null rather than an error status, while a failed save is raised as IllegalStateException for
 * the controller's catch.
 */
package com.miterex.Settings.corporateClient;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class CorporateClientService {

	@Autowired
	private  CorporateClientDao dao;
	
	public ResponseEntity<CorporateClient> create(CorporateClient req, BindingResult bindingResult) 
	{
		try 
		{
			// The controller checks binding errors first, so only other callers receive this null.
			if(bindingResult.hasErrors() ){
				return null;
			}			
			CorporateClient savedEntity = dao.save(req);
			return new ResponseEntity<>(savedEntity, HttpStatus.OK);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Reached only after a save exception has been printed; it turns the failure into an
		// exception for the caller.
		throw new IllegalStateException("Corporate client could not be saved");
	}

	public ResponseEntity<CorporateClient> getSingle(Long id) 
	{
		try 
		{
			Optional<CorporateClient>	entityOpt = dao.findById(id);
			if(!entityOpt.isPresent()) 
			{
				// The controller's delete maps this null to 404.
				return null;
			} 
			else 
			{
				return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return null;
	}

	public ResponseEntity<List<CorporateClient>> getList() 
	{
		try
		{
			List<CorporateClient> responseList = dao.findAll();
			// Loads every row and removes soft-deleted ones in memory.
			List<CorporateClient> getList = responseList.stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity<>(getList, HttpStatus.OK);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public ResponseEntity<List<CorporateClient>> getActiveList() 
	{
		try
		{
			// The query selects enabled rows, and deleted ones are then removed in memory.
			List<CorporateClient> responseList =  dao.findAllByIsEnabled(true).stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity<>(responseList, HttpStatus.OK);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
}
