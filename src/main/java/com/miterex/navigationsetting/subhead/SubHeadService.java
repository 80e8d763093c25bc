/*
 * Business layer over SubHeadRepository. It maps list to all non-deleted rows and activeList to
 * active ones, chooses insert or update by whether the id is set, and resolves ids to entities
 * before removal.
 */
package com.miterex.navigationsetting.subhead;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SubHeadService {
	
	@Autowired
	SubHeadRepository repository;

	public List<SubHead> list() {
		return repository.allNonDeletedList();
	}
	
	public List<SubHead> activeList() {
		return repository.list();
	}
	
	public List<SubHead> listById(int id) {
		return repository.listbyId(id);
	}

	/**
	 * A null subheadid means a new entity (persist); any other value is merged. For example,
	 * {subheadid: 5} updates row 5.
	 */
	public void saveOrUpdate(SubHead obj) {
		
		try {
		if (obj.getSubheadid() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
		
		}catch (Exception ex) {
			ex.printStackTrace();
			// Rethrows as Hibernate's PersistentObjectException, carrying the cause's text.
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public SubHead findById(int id) {
		return repository.findById(id);
	}

	/**
	 * findById runs twice, as a check and then to fetch the instance; each call is a separate
	 * query in its own transaction.
	 */
	public Boolean removeById(int id) {
		if (findById(id) != null) {
			return repository.remove(findById(id));
		}
		return false;
	}
	
	/**
	 * Hard-delete counterpart of removeById; no controller endpoint calls it.
	 */
	public Boolean deleteById(int id) {
		if (findById(id) != null) {
			return repository.delete(findById(id));
		}
		return false;
	}

}
