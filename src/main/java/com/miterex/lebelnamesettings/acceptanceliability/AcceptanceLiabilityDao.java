/*
 * Stores and reads AcceptLiability rows through a Hibernate Session unwrapped from the JPA
 * EntityManager, each call running in its own transaction from the class-level @Transactional.
 */
package com.miterex.lebelnamesettings.acceptanceliability;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class AcceptanceLiabilityDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(AcceptLiability acceptLiability) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // A null id makes Hibernate insert a new row; a set id makes it update the row with
            // that id.
            session.saveOrUpdate(acceptLiability);
            // Flushing forces the SQL to run now, inside the try, so database errors are caught
            // here and reported as false instead of surfacing at commit.
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public AcceptLiability fetch() {
        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(AcceptLiability.class);
            criteria.addOrder(Order.desc("id")).setMaxResults(1);
            // uniqueResult gives null for zero rows; with several rows the newest is returned.
            AcceptLiability acceptLiability = (AcceptLiability) criteria.uniqueResult();
            return acceptLiability;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures and the no-row case both come back as null, so callers cannot tell them
            // apart.
            return null;
        }
    }

}
