/*
 * Sits between HeadController and HeadRepository, passing reads straight through. It picks insert
 * or update from the Head's id, and looks the row up before soft or hard removal.
 */
package com.miterex.navigationsetting.head;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HeadService {

	@Autowired
	HeadRepository repository;

	public List<Head> list() {
		return repository.list();
	}

	public List<Head> listActive() {
		return repository.listActive();
	}

	public void saveOrUpdate(Head obj) {
		try {
			// A null id means a new row, so it is persisted; any set id goes to merge.
			if (obj.getHeadid() == null)
				repository.save(obj);
			else
				repository.update(obj);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public Head findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		// findById runs twice, once as the check and once for the instance handed over. It skips
		// soft-deleted rows, so an already-removed id is not found.
		if (findById(id) != null)
			return repository.remove(findById(id));
		else
			return false;
	}

	public Boolean deleteById(int id) {
		if (findById(id) != null)
			return repository.delete(findById(id));
		else
			return false;
	}

}
