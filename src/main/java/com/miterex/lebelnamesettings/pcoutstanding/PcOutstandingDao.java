/*
 * Saves and reads PcOutStanding records through the Hibernate Session unwrapped from the JPA
 * EntityManager, within the class-level transaction. save inserts or updates the record and
 * flushes immediately, returning false after printing the stack trace on any failure. fetch
 * returns the record with the highest id, or null on failure.
 */
package com.miterex.lebelnamesettings.pcoutstanding;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class PcOutstandingDao {

    @Autowired()
    private EntityManager entityManager;

    public boolean save(PcOutStanding pcOutStanding){
        Session session = entityManager.unwrap(Session.class);

        try {
            // An entity that carries an id updates that row; one without an id gets a new row and
            // a generated id.
            session.saveOrUpdate(pcOutStanding);
            // Flushing inside the try makes SQL errors raise here, where they become a false
            // return, instead of at commit.
            session.flush();
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public PcOutStanding fetch(){
        Session session = entityManager.unwrap(Session.class);

        try {

            Criteria criteria = session.createCriteria(PcOutStanding.class);
            // Sorting on id makes "newest" mean the highest generated id; the one-row limit keeps
            // uniqueResult from ever seeing more than one result.
            criteria.addOrder(Order.desc("id")).setMaxResults(1);
            // Null when the table is empty. With several rows, the newest is returned.
            PcOutStanding pcOutStanding = (PcOutStanding) criteria.uniqueResult();

            return pcOutStanding;

        }
        catch (Exception  e){
            e.printStackTrace();

            return null;
        }
    }
}
