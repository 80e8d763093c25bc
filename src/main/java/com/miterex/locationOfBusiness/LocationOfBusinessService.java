/*
 * Service wrapping LocationOfBusinessRepository for the location-of-business controller.
 */
package com.miterex.locationOfBusiness;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class LocationOfBusinessService {
	@Autowired
	private LocationOfBusinessRepository repository;

	
	/**
	 * The entity is persisted by repository.save. The returned ResponseEntity is always null, and
	 * callers use only the side effect.
	 */
	public ResponseEntity<LocationOfBusinessEntity> saveOrUpdate(@RequestBody LocationOfBusinessEntity locationOfBusinessEntity) {

		repository.save(locationOfBusinessEntity);

		return null;

	}

	
	public List<LocationOfBusinessEntity> findAll() {
		return repository.findAll();
	}

	
	public LocationOfBusinessEntity findById(Long id) {
		// An absent row maps to null instead of an exception.
		return repository.findById(id).orElse(null);
	}

}
