/*
 * Routes each save to insert or merge by whether the id is set, and reads back the latest row.
 */
package com.miterex.lebelnamesettings.fdr;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FdrMssLabelService {

    @Autowired
    private FdrMssLabelRepository repository;

    public void saveOrUpdate(FdrMssLabel obj) {
        try {
            // For example, a body without fdr_id is persisted as a new row, while one with fdr_id
            // 5 is merged onto id 5.
            if (obj.getFdr_id() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new PersistentObjectException(ex.getCause().toString());

        }
    }

    public FdrMssLabel list() {
        return repository.singlelist();

    }


}
