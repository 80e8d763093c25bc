/*
 * Routes each incoming record to insert or update by its key and passes reads straight to the
 * repository.
 */
package com.miterex.lebelnamesettings.collateralsecurity;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CollateralSecurityService {

    @Autowired
    private CollateralSecurityRepository repository;

    public void saveOrUpdate(CollateralSecurity obj) {
        try {
            if (obj.getSecurity_id() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception from the repository is printed and rethrown as Hibernate's
            // PersistentObjectException built from the exception's cause.
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }

    public CollateralSecurity list() {
        return repository.singlelist();
    }
}
