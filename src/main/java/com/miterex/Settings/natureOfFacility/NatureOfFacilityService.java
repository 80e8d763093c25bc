/*
 * Wraps the facility DAO and returns results inside ResponseEntity objects. Both list methods drop
 * rows whose isDeleted is true, in memory after loading. Most failures are printed and answered
 * with null instead of an error response.
 */
package com.miterex.Settings.natureOfFacility;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class NatureOfFacilityService {
	@Autowired
	private NatureOfFacilityDao dao;

	public ResponseEntity<NatureOfFacility> create(NatureOfFacility req, BindingResult bindingResult) {
		try {
			// Returns null on binding errors; the controller ignores this return value in any
			// case.
			if (bindingResult.hasErrors()) {
				return null;
			}
			NatureOfFacility savedEntity = dao.save(req);

			return new ResponseEntity<>(savedEntity, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is reached only when the save threw; the exception then propagates, and the
		// controller turns it into a 400.
		throw new IllegalStateException("Nature of facility could not be saved");
	}

	public ResponseEntity<NatureOfFacility> getSingle(Long id) {
		try {
			Optional<NatureOfFacility> entityOpt = dao.findById(id);
			// An unknown id yields null rather than a 404 response.
			if (!entityOpt.isPresent()) {
				return null;
			}
			return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ResponseEntity<List<NatureOfFacility>> getList() {
		try {
			List<NatureOfFacility> responseList = dao.findAll();
			// findAll loads every row, and deleted ones are dropped here rather than in the query.
			List<NatureOfFacility> getList = responseList.stream()
					.filter(natureOfFacility -> (natureOfFacility.getIsDeleted() == false))
					.collect(Collectors.toList());
			return new ResponseEntity<>(getList, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ResponseEntity<List<NatureOfFacility>> getActiveList() {
		try {
			// Status is filtered in the database, but the deleted flag is still filtered in
			// memory.
			List<NatureOfFacility> responseList = dao.findAllByStatus(true).stream()
					.filter(natureOfFacility -> (natureOfFacility.getIsDeleted() == false))
					.collect(Collectors.toList());

			return new ResponseEntity<>(responseList, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
