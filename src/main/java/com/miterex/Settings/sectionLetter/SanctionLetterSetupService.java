/*
 * Wraps the repository for the controller. Lookups return ResponseEntity objects, or null instead
 * of throwing. The listing methods fetch from the repository and then drop soft-deleted rows in
 * memory, while getSingle returns a row whether or not it is flagged as deleted.
 */
package com.miterex.Settings.sectionLetter;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class SanctionLetterSetupService {
	
	@Autowired
	private SanctionLetterSetupDao dao;
	
	
	
	public ResponseEntity<SanctionLetterSetup> create(SanctionLetterSetup req, BindingResult bindingResult) {
		try {
			// Returns null on binding errors. The controller only calls this after checking the
			// same result, so it never reaches this path.
			if (bindingResult.hasErrors()) {
				return null;
			}

			SanctionLetterSetup savedEntity = dao.save(req);
			return new ResponseEntity(savedEntity, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after a save exception has been printed, so callers see a thrown failure
		// rather than a null.
		throw new IllegalStateException("Sanction letter could not be saved");
	}
	
	
	public ResponseEntity<SanctionLetterSetup> getSingle(Long id) {
		try {

			Optional<SanctionLetterSetup> entityOpt = dao.findById(id);

			// An unknown id yields null, not a 404 response, so callers must check for null before
			// calling getBody.
			if (!entityOpt.isPresent()) {
				return null;
			}

			return new ResponseEntity(entityOpt.get(), HttpStatus.OK);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	
	
	public ResponseEntity<List<SanctionLetterSetup>> getList() {

		try {

			List<SanctionLetterSetup> responseList = dao.findAll();
			

			// Deleted rows are removed in memory after every row has been loaded, so the full
			// table is read on each call.
			List<SanctionLetterSetup> getList = responseList.stream().filter(e -> e.getIsDeleted() == false)
					.collect(Collectors.toList());
			
			
		return 	new ResponseEntity(getList, HttpStatus.OK);
			
		}catch(Exception e) {
			e.printStackTrace();
			
		}
		
return null;
		
		
	}
	
	
	public ResponseEntity<List<SanctionLetterSetup>> getActiveList() {

		try {

			 // The query keeps only enabled rows, and the stream then drops those flagged as
			 // deleted. A row must therefore be both enabled and not deleted to appear.
			 List<SanctionLetterSetup> responseList = dao.findAllByIsEnabled(true).stream().filter(e -> e.getIsDeleted() == false)
					.collect(Collectors.toList());

			return new ResponseEntity(responseList, HttpStatus.OK);

		} catch (Exception e) {
			e.printStackTrace();

		}

		return null;

	}

}
