/*
 * Hibernate-backed data access for DebtStructure entities; each public method runs in its own
 * transaction because the class is @Transactional. Every method unwraps the JPA EntityManager to a
 * Hibernate Session and uses the legacy Criteria API. Failures are caught and printed rather than
 * thrown, so callers learn of them only through a false or null return.
 */
package com.miterex.Settings.debtstructure;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DebtStructureDao {

    @Autowired
    private EntityManager entityManager;

    /**
     * save debt structure
     * 
     * @param debtStructure
     * @return
     */
    public boolean save(DebtStructure debtStructure) {
        Session session = entityManager.unwrap(Session.class);
        try {
            session.saveOrUpdate(debtStructure);
            // Flushing sends the SQL now, so constraint or database errors are raised inside this
            // try and become false instead of surfacing later at commit.
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * find debt structure by id
     * 
     * @param id
     * @return
     */
    public DebtStructure findById(String id) {
        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(DebtStructure.class);
            // The id arrives as text and is parsed to an int. A non-numeric value such as "abc"
            // throws, is caught, and the method returns null.
            criteria.add(Restrictions.eq("id", Integer.parseInt(id)));
            // uniqueResult yields null when no row matches, so an unknown id also gives null.
            DebtStructure debtStructure = (DebtStructure) criteria.uniqueResult();
            return debtStructure;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * delete debt structure by id
     * 
     * @param id
     * @return
     */
    public boolean delete(String id) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // The entity is loaded through findById inside this same transaction, so remove is
            // handed the instance this session already holds; this is a hard delete of the row.
            session.remove(findById(id));
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * a list of all debt structures
     * 
     * @return
     */
    public List<DebtStructure> list() {
        List<DebtStructure> debtStructures;
        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(DebtStructure.class);
            debtStructures = criteria.list();
            return debtStructures;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null, not an empty list, when the query fails.
        return null;
    }
}
