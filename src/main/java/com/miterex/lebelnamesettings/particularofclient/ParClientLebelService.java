/*
 * Chooses between insert and update for client-particulars records and forwards reads to the
 * repository.
 */
package com.miterex.lebelnamesettings.particularofclient;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParClientLebelService {

    @Autowired
    private ParClientLebelRepository repository;

    public void saveOrUpdate(ParClientLebel obj) {
        try {
            // A null id means the record was never stored, so it is persisted; any non-null id
            // sends it to merge.
            if (obj.getParclient_id() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrown as Hibernate's PersistentObjectException carrying the cause's text.
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }
    public ParClientLebel list(){
       return repository.singlelist();

    }
}
