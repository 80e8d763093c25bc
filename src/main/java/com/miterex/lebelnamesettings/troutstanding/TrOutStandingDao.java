/*
 * Stores and reads TrOutStanding rows through the Hibernate Session unwrapped from the injected
 * EntityManager, with each public method run in a transaction from the class-level @Transactional.
 * Both methods catch every exception, print its trace and return false or null instead of
 * rethrowing.
 */
package com.miterex.lebelnamesettings.troutstanding;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class TrOutStandingDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(TrOutStanding trOutStanding){

        Session session = entityManager.unwrap(Session.class);
        try{
            // saveOrUpdate inserts when id is null and otherwise updates the row with that id, so
            // a request carrying an existing id overwrites it.
            session.saveOrUpdate(trOutStanding);
            // Flushing here raises SQL and constraint errors inside the try, so they become false
            // rather than failing later at commit.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public TrOutStanding fetch(){
        Session session = entityManager.unwrap(Session.class);
        try{
            Criteria criteria = session.createCriteria(TrOutStanding.class);
            // Descending id order with a one-row limit picks the row with the highest id; on an
            // empty table uniqueResult returns null.
            criteria.addOrder(Order.desc("id")).setMaxResults(1);
            TrOutStanding trOutStanding = (TrOutStanding) criteria.uniqueResult();
            return trOutStanding;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
