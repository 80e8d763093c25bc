/*
 * Thin layer over EscalationMatrixRepository that hides soft-deleted rows from both list readers
 * and passes lookups and saves straight through.
 */
package com.miterex.Settings.escalationMatrix;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class EscalationMatrixService {
	
	private final EscalationMatrixRepository repository;
    
	public List<EscalationMatrixEntity> getAll() {
		List<EscalationMatrixEntity> list = repository.findAll();
		List<EscalationMatrixEntity> escalationList = list.stream().filter(s -> s.getIsDeleted() == false).collect(Collectors.toList());
		return escalationList;
	}

	public EscalationMatrixEntity getById(long id) {
		// Absent ids give null, which callers receive as is.
		return repository.findById(id).orElse(null);
	}

	public EscalationMatrixEntity save(@RequestBody EscalationMatrixEntity entity) {
		return repository.save(entity);
	}
	
	public List<EscalationMatrixEntity> getActiveList(){
		try {
			// Status true selects active rows in the query; deleted ones are dropped in memory,
			// and any exception yields an empty list instead.
			return repository.findAllByStatus(true).stream().filter(s -> s.getIsDeleted() == false).collect(Collectors.toList());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<EscalationMatrixEntity>();
	}
	
	public EscalationMatrixService(final EscalationMatrixRepository repository) {
		this.repository = repository;
	}
}
