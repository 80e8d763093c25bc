/*
 * Thin pass-through layer: lists and saves delegate directly to OfficeDetailsRepository without
 * adding logic.
 */
package com.miterex.navigationsetting.lebel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OfficeDetailsService {
	@Autowired
	private OfficeDetailsRepository repository;

	public List<OfficeDetails> list(int id) {
		return repository.list(id);
	}
	
	public void saveOrUpdate(OfficeDetails officeDetails) {
		repository.save(officeDetails);
	}
}
