/*
 * Data access for TermCondition: each method unwraps the injected JPA EntityManager to a native
 * Hibernate Session and runs in the transaction opened by the class-level @Transactional. Failures
 * are printed and reported through return values instead of being thrown: false for writes, and an
 * empty list or a default object for reads.
 */
package com.miterex.Settings.othertermcondition;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class TermConditionDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(TermCondition termCondition) {

        Session session = entityManager.unwrap(Session.class);
        try {

            // saveOrUpdate inserts when the id is null and updates otherwise. flush sends the SQL
            // now so that database errors surface inside this try and return false.
            session.saveOrUpdate(termCondition);
            session.flush();
            return true;
        } catch (Exception e) {

            e.printStackTrace();

        }
        return false;
    }

    public List<TermCondition> list() {
        Session session = entityManager.unwrap(Session.class);
        List<TermCondition> termConditions = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(TermCondition.class);
            termConditions = criteria.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return termConditions;
    }

    public TermCondition get(String id) {
        Session session = entityManager.unwrap(Session.class);
        // This empty object is returned only when parsing the id or the lookup throws; for a
        // numeric id with no matching row, session.get yields null.
        TermCondition termCondition = new TermCondition();
        try {
            termCondition = session.get(TermCondition.class, Long.parseLong(id));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return termCondition;
    }

    public boolean remove(String id) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // The row is looked up again through get in this same session, so remove receives a
            // managed instance. flush makes the delete run before true is returned.
            session.remove(get(id));
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }

        return false;
    }
}
