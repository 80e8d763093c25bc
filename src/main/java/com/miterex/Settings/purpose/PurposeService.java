/*
 * Wraps PurposeDao calls in ResponseEntity objects for PurposeController. It signals absence or
 * failure by returning null and filters soft-deleted records out of list results in memory.
 */
package com.miterex.Settings.purpose;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class PurposeService {
	@Autowired
	private PurposeDao dao;

	public ResponseEntity<Purpose> create(Purpose req, BindingResult bindingResult) {
		try {
			// Returns null, not a 400 response, when binding failed; a failed save is printed and
			// ends in the IllegalStateException below.
			if(bindingResult.hasErrors())
				return null;
			Purpose savedEntity = dao.save(req);
			return new ResponseEntity<>(savedEntity, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		throw new IllegalStateException("Purpose could not be saved");

	}

	public ResponseEntity<Purpose> getSingle(Long id) {
		try {
			Optional<Purpose> entityOpt = dao.findById(id);
			if (!entityOpt.isPresent())
				return null;
			return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ResponseEntity<List<Purpose>> getList() {
		try {
			List<Purpose> responseList = dao.findAll();
			// Deleted records are still loaded from the database and dropped here, so every row is
			// read on each call.
			List<Purpose> getList = responseList.stream().filter(purpose -> purpose.getIsDeleted() != true)
					.collect(Collectors.toList());
			return new ResponseEntity<>(getList, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ResponseEntity<List<Purpose>> getActiveList() {
		try {
			// The enabled filter runs in the query and the deleted filter runs in memory, so the
			// list holds only records that are enabled and not flagged deleted.
			List<Purpose> responseList = dao.findAllByIsEnabled(true).stream()
					.filter(purpose -> purpose.getIsDeleted() != true).collect(Collectors.toList());
			return new ResponseEntity<>(responseList, HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
