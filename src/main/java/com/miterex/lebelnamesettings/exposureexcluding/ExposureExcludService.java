/*
 * Chooses insert or merge by whether the entity already has an id. list passes straight through to
 * the repository's latest-row query.
 */
package com.miterex.lebelnamesettings.exposureexcluding;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExposureExcludService {
     @Autowired
     private ExposureExcludRepository repository;
     
    public void saveOrUpdate(ExposureExclud obj) {
        try {

            // A null id means a new record; for example, a body carrying exlud_id 5 is merged onto
            // row 5 instead.
            if (obj.getExlud_id() == null) {

                repository.save(obj);
            } else {

                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception is rethrown as Hibernate's PersistentObjectException carrying the
            // cause's text.
            throw new PersistentObjectException(ex.getCause().toString());
        }

    }
    
    public ExposureExclud list() {
        return repository.singlelist();
    }
}
