/*
 * Persistence for AlliedConcern via the injected EntityManager in transactional methods: persist
 * inserts new rows, merge copies state onto an existing row, and a native query reads the newest
 * one. Errors are printed and reported as false or null.
 */
package com.miterex.lebelnamesettings.alliedconcern;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class AlliedConcernRepository {
    @Autowired
    private EntityManager entityManager;

    public Boolean save(AlliedConcern alliedConcern) {
        try {
            // The service routes only entities whose allied_id is null here.
            entityManager.persist(alliedConcern);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    public Boolean update(AlliedConcern alliedConcern) {
        try {
            // merge returns a managed copy that is discarded here, so the argument itself stays
            // detached.
            entityManager.merge(alliedConcern);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }


    public AlliedConcern singlelist() {
        try {
            // LIMIT 1 keeps at most the row with the highest allied_id, mapped back to the entity
            // by the class argument.
            String sql = " SELECT * FROM allied_concern ORDER BY allied_id DESC LIMIT 1";
            Query query = entityManager.createNativeQuery(sql,AlliedConcern.class);
            // With an empty table getSingleResult throws NoResultException, which the catch turns
            // into null.
            AlliedConcern alliedConcern = (AlliedConcern) query.getSingleResult();
            return alliedConcern;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
