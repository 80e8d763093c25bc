/*
 * Saves net worth remarks and fetches them by corporate id; an object without an id takes the id
 * of the record stored for its corporate id.
 */
package com.miterex.remarksall.remarkspersonalnetworth;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemarksNetWorthService {
	@Autowired
	private RemarksNetWorthRepository repository;
	public void saveOrUpdate(@Valid RemarksNetWorth obj) {
		// The lookup runs only when the id is null, and then getGeneralInfo() must not be null;
		// with no match, the id stays null.
		RemarksNetWorth saved = obj.getId() == null ? repository.findByCorporateId(obj.getGeneralInfo().getCorporateId()) : null;
		if (saved != null)
			obj.setId(saved.getId());
		repository.save(obj);
	}
	public RemarksNetWorth findBygenId(Integer id) {
		return repository.findByCorporateId(id);
	}
}
