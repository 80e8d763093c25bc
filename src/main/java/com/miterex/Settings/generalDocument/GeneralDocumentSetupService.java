/*
 * Wraps GeneralDocumentSetupDao results in ResponseEntity objects for the controller; the read
 * methods report a failure by returning null instead of an error status, while create throws. Both
 * list reads drop soft-deleted rows in memory after loading.
 */
package com.miterex.Settings.generalDocument;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class GeneralDocumentSetupService {

	@Autowired
	private GeneralDocumentSetupDao dao;

	public ResponseEntity<GeneralDocumentSetup> create(
			GeneralDocumentSetup req, BindingResult bindingResult) {

		try {
			if (bindingResult.hasErrors()) {
				return null;
			} else {

				GeneralDocumentSetup savedEntity = dao.save(req);
				return new ResponseEntity<GeneralDocumentSetup>(savedEntity,
						HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when the save throws: that exception is logged and replaced by this one,
		// which the controller's catch turns into a 500.
		throw new IllegalStateException("General document could not be saved");
	}

	public ResponseEntity<GeneralDocumentSetup> getSingle(Long id) {

		try {
			// A null id makes findById throw, which is caught and also ends in null, the same
			// answer as a missing row.
			Optional<GeneralDocumentSetup> entityOpt = dao.findById(id);

			if (!entityOpt.isPresent()) {
				return null;
			} else {
				return new ResponseEntity<GeneralDocumentSetup>(
						entityOpt.get(), HttpStatus.OK);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public ResponseEntity<List<GeneralDocumentSetup>> getList() {

		try {

			List<GeneralDocumentSetup> responseList = dao.findAll();
			// Deleted rows are dropped after the whole table has been loaded, so every row is
			// read.
			List<GeneralDocumentSetup> getList = responseList.stream()
					.filter(e1 -> !e1.getIsDeleted())
					.collect(Collectors.toList());

			return new ResponseEntity<>(getList, HttpStatus.OK);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	public ResponseEntity<List<GeneralDocumentSetup>> getActiveList() {

		try {

			// A row must be both enabled, checked by the query, and not deleted, checked in
			// memory, to appear.
			List<GeneralDocumentSetup> responseList = dao
					.findAllByIsEnabled(true).stream()
					.filter(e1 -> !e1.getIsDeleted())
					.collect(Collectors.toList());

			return new ResponseEntity<>(responseList, HttpStatus.OK);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

}
