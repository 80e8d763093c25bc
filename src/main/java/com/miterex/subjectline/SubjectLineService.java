/*
 * Service layer that forwards subject line calls to SubjectLineRepositroy unchanged. The one
 * exception is save, whose failures are rethrown as Hibernate's PersistentObjectException.
 */
package com.miterex.subjectline;

import java.util.List;

import javax.validation.Valid;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SubjectLineService {

	@Autowired
	private SubjectLineRepositroy repository;

    public List<SubjectLine> list() {
    	return repository.list();
    }

    public SubjectLine findById(Long id) {
    	return repository.findById(id);
    }

    public void saveOrUpdate(@Valid SubjectLine obj) {
    	try {
        	repository.save(obj);
    	}
    	catch(Exception ex) {
    		ex.printStackTrace();
    		// The repository wraps the original error in a RuntimeException, so getCause()
    		// recovers that original error and its text becomes the new exception's message.
    		throw new PersistentObjectException(ex.getCause().toString());
    	}	
    }

	public SubjectLine getByGid(String gid) {
		return repository.getByGid(gid);
	}

    
}
