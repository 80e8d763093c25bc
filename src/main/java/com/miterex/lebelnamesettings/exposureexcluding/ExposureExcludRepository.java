/*
 * Data access for exposure records through the injected EntityManager. save inserts a new entity,
 * update merges a detached one, and singlelist reads the newest row. Each method prints its own
 * exceptions and reports failure as false or null.
 */
package com.miterex.lebelnamesettings.exposureexcluding;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ExposureExcludRepository {

     @Autowired
     private EntityManager entityManager;
     
    public Boolean save(ExposureExclud exposureExclud) {
        try {
            // persist accepts only a new entity, so the service sends objects that already carry
            // an id to update instead.
            entityManager.persist(exposureExclud);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    public Boolean update(ExposureExclud exposureExclud) {
        try {
            // merge copies the state onto a managed instance, and the argument itself stays
            // detached.
            entityManager.merge(exposureExclud);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }
    
    public ExposureExclud singlelist() {
        try {
            // The highest exlud_id is taken as the most recent row. This is native SQL, so LIMIT
            // must be supported by the database.
            String sql = " SELECT * FROM exposure_exclud ORDER BY exlud_id DESC LIMIT 1";
            Query query = entityManager.createNativeQuery(sql, ExposureExclud.class);
             // getSingleResult throws when the table is empty, and the catch turns that into null.
             ExposureExclud exposureExclud = (ExposureExclud)query.getSingleResult();
            return exposureExclud;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
