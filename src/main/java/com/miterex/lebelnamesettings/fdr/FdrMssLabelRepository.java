/*
 * Runs persistence through an injected EntityManager, and the class-level @Transactional wraps
 * each public call in its own transaction. Exceptions raised inside each method are printed and
 * returned as false or null rather than thrown.
 */
package com.miterex.lebelnamesettings.fdr;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FdrMssLabelRepository {
    @Autowired
    private EntityManager entityManager;

    public Boolean save(FdrMssLabel fdrMssLabel) {
        try {
            // persist only accepts a new instance; an object that carries an existing id fails
            // here, and the method returns false.
            entityManager.persist(fdrMssLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    public Boolean update(FdrMssLabel fdrMssLabel) {
        try {
            entityManager.merge(fdrMssLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }



    public FdrMssLabel singlelist() {
        try {
            // The highest fdr_id is taken as the latest saved row; on an empty table
            // getSingleResult throws, which is caught and turned into null.
            String sql = " SELECT *" +
                    " FROM fdr_mss_label ORDER BY fdr_id DESC LIMIT 1";
            Query query = entityManager.createNativeQuery(sql,FdrMssLabel.class);
            FdrMssLabel fdrMssLabel = (FdrMssLabel) query.getSingleResult();
            return fdrMssLabel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
