/*
 * Stores and reads outstanding funded facility records through the Hibernate Session unwrapped
 * from the injected JPA EntityManager. save inserts or updates the record and flushes at once, so
 * database errors surface inside its try block and turn into false. fetch reads back the record
 * with the largest id. Both run in the class-level transaction and report failures by printing the
 * stack trace and returning false or null.
 */
package com.miterex.lebelnamesettings.outstandingfundedfacility;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class OutStandingFundedFacilityDao {

    @Autowired()
    private EntityManager entityManager;

    public boolean save(OutStandingFundedFacility outStandingFundedFacility){
        Session session = entityManager.unwrap(Session.class);

        try {
            // saveOrUpdate inserts when the entity's identifier is unset and updates when it is
            // set, so posting an object that carries an existing id overwrites that row.
            session.saveOrUpdate(outStandingFundedFacility);
            // Flushing here runs the SQL now; without it a constraint error would appear only at
            // commit, outside this catch, and save would not return false.
            session.flush();
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public OutStandingFundedFacility fetch(){
        Session session = entityManager.unwrap(Session.class);

        try {

            // Criteria over every row of the mapped entity; the entity needs an id property for
            // the ordering below.
            Criteria criteria = session.createCriteria(OutStandingFundedFacility.class);
            // uniqueResult gives null for no row. The result is limited to the newest row, so a value
            // comes back whenever at least one row exists.
            criteria.addOrder(Order.desc("id")).setMaxResults(1);
            OutStandingFundedFacility outStandingFundedFacility = (OutStandingFundedFacility) criteria.uniqueResult();

             return outStandingFundedFacility;

        }
        catch (Exception  e){
            e.printStackTrace();

            return null;
        }
    }
}
