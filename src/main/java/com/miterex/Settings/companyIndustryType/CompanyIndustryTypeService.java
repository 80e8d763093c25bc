/*
 * Service over the repository: saveOrUpdate picks persist or merge depending on whether the id is
 * null, and removeById looks the record up before soft-deleting it.
 */
package com.miterex.Settings.companyIndustryType;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyIndustryTypeService {

	@Autowired
    CompanyIndustryTypeRepository repository;
	
	public List<CompanyIndustryType> list() {
        return repository.list();
    }

	public void saveOrUpdate(CompanyIndustryType obj) {
        try {

            if (obj.getComIndustryTypeId() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The repository's save and update catch their own exceptions and return false, and
            // those results are ignored, so a failed write caught there never reaches this block.
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }
	
	public CompanyIndustryType findById(int id) {
        return repository.findById(id);
    }

    public Boolean removeById(int id) {
        // findById throws for a missing or deleted id instead of returning null, so that exception
        // propagates from here; the second findById repeats the query.
        if (findById(id) != null) {
            return repository.remove(findById(id));
        }
        return false;
    }
}
