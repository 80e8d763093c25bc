/*
 * Delegates FinancialCategory operations to FinancialCategoryRepo; saveOrUpdate chooses save for a
 * null id and update otherwise, and repository exceptions pass on unchanged.
 */
package com.miterex.Settings.financialCategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FinancialCategoryService {

	@Autowired
	private FinancialCategoryRepo repository;

	public List<FinancialCategory> list() {
		return repository.list();
	}

	public void saveOrUpdate(FinancialCategory obj) {
		if (obj.getId() == null) {
			repository.save(obj);
		} else {
			repository.update(obj);
		}
	}

	public FinancialCategory findById(int id) {
		return repository.findById(id);
	}

	/**
	 * Returns the repository's remove result for whatever findById yields.
	 */
	public Boolean removeById(int id) {
		return repository.remove(findById(id));
	}
}
