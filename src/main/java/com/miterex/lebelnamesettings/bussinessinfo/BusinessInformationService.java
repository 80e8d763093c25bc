/*
 * Chooses between insert and update from the label's key and passes reads straight to the
 * repository.
 */
package com.miterex.lebelnamesettings.bussinessinfo;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinessInformationService {

    @Autowired
    private BusinessInformationRepository repository;

    public void saveOrUpdate(BusinessInformationLabel obj) {
        try {
            // A null key means a new row, so persist; any other key goes to merge, which copies
            // the state onto a managed instance for that key.
            if (obj.getBussiness_label_id() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }

    public BusinessInformationLabel list() {
        return repository.singlelist();
    }
}
