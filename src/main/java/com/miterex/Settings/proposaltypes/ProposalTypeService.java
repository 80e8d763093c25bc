/*
 * Sits between the controller and ProposalTypeRepository, choosing insert or update by whether the
 * id is null and checking that a record exists before removing it.
 */
package com.miterex.Settings.proposaltypes;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProposalTypeService {
	@Autowired
	ProposalTypeRepository repository;

	public List<ProposalType> list() {

		return repository.list();
	}

	public void saveOrUpdate(ProposalType obj) {
		try {
			if (obj.getProposalTypeId() == null) {
				this.repository.save(obj);

			} else {
				this.repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public ProposalType findById(int id) {
		return this.repository.findById(id);
	}

	/**
	 * Returns false without touching the store when no non-deleted record has the id; otherwise
	 * the record is looked up again and soft-deleted.
	 */
	public Boolean removeById(int id) {
		if (findById(id) != null) {
			return this.repository.remove(findById(id));
		}
		return false;
	}

	public Boolean deleteById(int id) {
		if (findById(id) != null) {
			return this.repository.delete(findById(id));
		}
		return false;
	}

}
