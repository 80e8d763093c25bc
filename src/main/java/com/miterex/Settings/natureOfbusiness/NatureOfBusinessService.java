/*
 * A thin layer over the repository that hides rows marked deleted and handles deletion by setting
 * a flag instead of removing the row.
 */
package com.miterex.Settings.natureOfbusiness;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NatureOfBusinessService {

	@Autowired
	NatureOfBusinessRepository repository;

	public List<NatureOfBusiness> listActive() {
		return repository.findAllByStatusIsAndIsDeleted(true, false);
	}

	public List<NatureOfBusiness> list() {
		return repository.findAllByIsDeleted(false);
	}
	
	public void saveOrUpdate(NatureOfBusiness obj) {
		repository.save(obj);
	}

	public NatureOfBusiness findById(Integer id) {

		// Optional.get throws NoSuchElementException when no row has this id.
		return repository.findById(id).get();
	}
	
	public void delete(Integer id) {
		
		// Loads the row, flags it and saves it again; an unknown id throws from findById before
		// anything is saved.
		NatureOfBusiness business = findById(id);
		business.setIsDeleted(true);
		repository.save(business);
		
	}

}
