/*
 * Pass-through from controller to repository; JpaRepository.save inserts when id is null and
 * merges an existing row otherwise.
 */
package com.miterex.netexposure.netremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NetRemarksService {
	@Autowired
	private NetRemarksRepository repository;

	public void saveOrUpdate(@Valid NetRemarks obj) {
		repository.save(obj);
	}

	public NetRemarks findByCorporateId(Integer id) {
		return repository.findbyCorporateId(id);
	}
}
