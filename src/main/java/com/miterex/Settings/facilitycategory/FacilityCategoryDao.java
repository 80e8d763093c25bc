/*
 * Reads and writes FacilityCategory rows through a Hibernate Session unwrapped from the injected
 * JPA EntityManager, using Criteria queries and session calls. The class-level @Transactional
 * wraps each public call in a transaction, so the findById calls inside update and delete share
 * the caller's transaction and session. Every method catches its own exceptions, prints them, and
 * signals failure as null for reads and false for writes.
 */
package com.miterex.Settings.facilitycategory;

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
public class FacilityCategoryDao {
    @Autowired
    private EntityManager entityManager;


    /**
     * Returns every row with no ordering, including soft-deleted and inactive ones.
     */
    public List<FacilityCategory> list(){
        final Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(FacilityCategory.class);
            List<FacilityCategory> facilityCategories = criteria.list();
            System.out.println("facility categories : " +facilityCategories);
            return facilityCategories;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only rows that are both not deleted and have status true are returned.
     */
    public List<FacilityCategory> getActiveList(){
        final Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(FacilityCategory.class);
            criteria.add(Restrictions.eq("isDeleted",false));
            criteria.add(Restrictions.eq("status",true));
            List<FacilityCategory> facilityCategories = criteria.list();
            return facilityCategories;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * A non-numeric id makes Integer.parseInt throw, which is caught and gives null; session.get
     * also returns null when no row has that id.
     */
    public FacilityCategory findById(String id){
        final Session session = entityManager.unwrap(Session.class);
        try {
            FacilityCategory facilityCategory = session.get(FacilityCategory.class,Integer.parseInt(id));
            return facilityCategory;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean save(FacilityCategory facilityCategory){
        final Session session = entityManager.unwrap(Session.class);
        try {
            // saveOrUpdate inserts when the id is null and updates otherwise. flush sends the SQL
            // now, so database errors are raised here, caught, and returned as false.
            session.saveOrUpdate(facilityCategory);
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean update(String id){
        final Session session = entityManager.unwrap(Session.class);
        try {
            // Writes the entity just loaded by findById back through the same session, with no
            // field changes from the caller.
            session.saveOrUpdate(findById(id));
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean delete(String id){
        final Session session = entityManager.unwrap(Session.class);
        try {
            // This is a hard delete. No flush is called, so the DELETE is sent when the
            // transaction commits.
            session.remove(findById(id));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
