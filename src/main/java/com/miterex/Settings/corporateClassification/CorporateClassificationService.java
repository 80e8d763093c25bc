/*
 * Wraps the classification repository in ResponseEntity results for the controller. A missing row
 * or a failed read is signalled by null instead of an error status, and a failed save by an
 * IllegalStateException.
 */
package com.miterex.Settings.corporateClassification;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class CorporateClassificationService {

	@Autowired
	private  CorporateClassificationDao dao;
	
	public ResponseEntity<CorporateClassification> create(CorporateClassification req, BindingResult bindingResult) 
	{
		try 
		{
			// The controller checks binding errors before calling, so this null only reaches other
			// callers.
			if(bindingResult.hasErrors() ){
				return null;
			}			
			CorporateClassification savedEntity = dao.save(req);
			return new ResponseEntity<>(savedEntity, HttpStatus.OK);
		} 
		catch (Exception e) 
		{
			// The save error is printed and then replaced by IllegalStateException, so callers see
			// a failure rather than a null.
			e.printStackTrace();
		}
		throw new IllegalStateException("Corporate classification could not be saved");
	}

	public ResponseEntity<CorporateClassification> getSingle(Long id) 
	{
		try 
		{
			Optional<CorporateClassification>	entityOpt = dao.findById(id);
			if(!entityOpt.isPresent()) 
			{
				// The controller's delete turns this null into 404.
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

	public ResponseEntity<List<CorporateClassification>> getList() 
	{
		try
		{
			List<CorporateClassification> responseList = dao.findAll();
			// All rows are loaded, and soft-deleted ones are dropped in memory.
			List<CorporateClassification> getList = responseList.stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity<>(getList, HttpStatus.OK);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public ResponseEntity<List<CorporateClassification>> getActiveList() 
	{
		try
		{
			// The enabled filter runs in the query and deleted rows are dropped in memory, where a
			// null isDeleted counts as not deleted. For example, rows (enabled, null) and
			// (enabled, true) yield only the first.
			List<CorporateClassification> responseList =  dao.findAllByIsEnabled(true).stream().filter(e -> !Boolean.TRUE.equals(e.getIsDeleted())).collect(Collectors.toList());
			return new ResponseEntity<>(responseList, HttpStatus.OK);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
}
