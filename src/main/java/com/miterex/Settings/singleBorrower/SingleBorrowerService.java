/*
 * Wraps SingleBorrowerDao calls in ResponseEntity results and turns lookup and listing failures
 * into null instead of exceptions, so callers must check for null. Listings drop deleted rows by
 * filtering in memory after the query.
 */
package com.miterex.Settings.singleBorrower;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.validation.BindingResult;

@Service
public class SingleBorrowerService {

	@Autowired
	private SingleBorrowerDao dao;


	/**
	 * Returns null on binding errors. A save failure is logged and rethrown as
	 * IllegalStateException so that the caller's catch handles it.
	 */
	public ResponseEntity<SingleBorrower> create(SingleBorrower req, BindingResult bindingResult) {
		try {
			if (bindingResult.hasErrors()){
				return null;
			}
			SingleBorrower  savedEntity = dao.save(req);
			return new ResponseEntity<>(savedEntity, HttpStatus.OK);
		}catch (Exception e){
			e.printStackTrace();
			throw new IllegalStateException("Single borrower could not be saved");
		}
	}

	/**
	 * Null means either that no row has this id or that the lookup threw an exception.
	 */
	public ResponseEntity<SingleBorrower> getSingle(Long id) {
		try {
			Optional<SingleBorrower> entityOpt = dao.findById(id);
			if (!entityOpt.isPresent()){
				return null;
			}
			return new ResponseEntity<>(entityOpt.get(), HttpStatus.OK);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public ResponseEntity<List<SingleBorrower>> getList() {
		try {
			List<SingleBorrower> responseList = dao.findAll();
			// Loads every row, then keeps those whose deleted flag is false, whether enabled or
			// disabled.
			List<SingleBorrower> getList = responseList.stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity<>(getList, HttpStatus.OK);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public ResponseEntity<List<SingleBorrower>> getActiveList() {
		try {
			// The query excludes disabled rows and the filter excludes deleted ones.
			List<SingleBorrower> responseList = dao.findAllByIsEnabled(true);
			responseList = responseList.stream().filter(e -> !e.getIsDeleted()).collect(Collectors.toList());
			return new ResponseEntity<>(responseList, HttpStatus.OK);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
