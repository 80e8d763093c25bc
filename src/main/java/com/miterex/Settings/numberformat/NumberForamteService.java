/*
 * Thin service over NumberFormatRepository for NumberFormat rows; saveOrUpdate decides between
 * save and update from the id.
 */
package com.miterex.Settings.numberformat;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NumberForamteService {

	@Autowired
	private NumberFormatRepository repository;

	public List<NumberFormat> list() {
		return repository.list();
	}

	public void saveOrUpdate(NumberFormat obj) {
		// A null id marks an unsaved row; any id that is set goes to update.
		if (obj.getId() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
	}

	public NumberFormat findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		// Looks the row up first and hands whatever findById returns to remove.
		return repository.remove(findById(id));
	}
}
