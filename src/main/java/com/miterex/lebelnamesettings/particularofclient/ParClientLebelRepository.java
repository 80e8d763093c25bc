/*
 * Writes and reads client-particulars rows through the injected JPA EntityManager inside the
 * class-level transaction. save and update return true when the call completes, and false after
 * printing the stack trace when it throws. singlelist returns the row with the largest
 * parclient_id, or null.
 */
package com.miterex.lebelnamesettings.particularofclient;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ParClientLebelRepository {

    @Autowired
    private EntityManager entityManager;

    public Boolean save(ParClientLebel parClientLebel) {
        try {
            // persist makes the passed instance managed and gives it its generated id; the INSERT
            // itself may wait until flush or commit.
            entityManager.persist(parClientLebel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean update(ParClientLebel parClientLebel) {
        try {
            // merge copies this state onto a managed instance matched by id, so the passed object
            // stays detached and the returned copy is dropped here.
            entityManager.merge(parClientLebel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;

        }
    }

    public ParClientLebel singlelist() {
        try {
            // Native SQL, so the table name and the LIMIT syntax must match the database; ordering
            // descending makes LIMIT 1 pick the highest id.
            String sql = " SELECT * FROM par_client_lebel ORDER BY parclient_id DESC LIMIT 1";

            Query query = entityManager.createNativeQuery(sql, ParClientLebel.class);
            // On an empty table getSingleResult throws NoResultException, which the catch turns
            // into a null return.
            ParClientLebel parClientLebel = (ParClientLebel) query.getSingleResult();
            return parClientLebel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
