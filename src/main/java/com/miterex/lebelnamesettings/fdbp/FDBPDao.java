/*
 * Stores and reads Fdbp records through the Hibernate Session behind the JPA EntityManager. save
 * inserts or updates in one call, and fetch returns the record with the highest fdbpId. Both print
 * exceptions and return false or null instead.
 */
package com.miterex.lebelnamesettings.fdbp;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FDBPDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(Fdbp fdbp) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // saveOrUpdate inserts when fdbpId is null and updates otherwise.
            session.saveOrUpdate(fdbp);
            // Flushing here runs the SQL inside the try, so database errors come back as false.
            session.flush();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public Fdbp fetch() {
        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(Fdbp.class);
            criteria.addOrder(Order.desc("fdbpId")).setMaxResults(1);
            // uniqueResult gives null when no rows exist, and setMaxResults(1) keeps it to one
            // row.
            Fdbp fdbp = (Fdbp) criteria.uniqueResult();
            return fdbp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
