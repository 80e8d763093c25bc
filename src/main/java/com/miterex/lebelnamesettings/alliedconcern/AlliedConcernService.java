/*
 * Decides by id whether an AlliedConcern is new or existing and delegates to the repository's save
 * or update; reading returns the single newest record.
 */
package com.miterex.lebelnamesettings.alliedconcern;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlliedConcernService {
    @Autowired
    private AlliedConcernRepository repository;

    public void saveOrUpdate(AlliedConcern obj) {
        try {
            if (obj.getAllied_id() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Anything escaping the repository is rethrown as Hibernate's
            // PersistentObjectException carrying the cause's text.
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }

    public AlliedConcern list() {
        return repository.singlelist();
    }

}
