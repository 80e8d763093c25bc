/*
 * Data access for AdditionalComfort through the Hibernate Session behind the injected
 * EntityManager. Each public method runs in a transaction, and exceptions are printed and turned
 * into false or null rather than rethrown.
 */
package com.miterex.lebelnamesettings.additionalcomfort;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class AdditionalComfortDao {
    @Autowired
    private EntityManager entityManager;

    public boolean save(AdditionalComfort additionalComfort){
        Session session = entityManager.unwrap(Session.class);
        try {
            // A null id makes Hibernate insert and generate an id, while a set id updates that
            // row.
            session.saveOrUpdate(additionalComfort);
            // Flushing inside the try makes SQL errors surface here and become false, rather than
            // at commit after the method has already returned.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public AdditionalComfort fetch() {
        Session session = entityManager.unwrap(Session.class);
        try{
            Criteria criteria = session.createCriteria(AdditionalComfort.class);
            // Descending id with a limit of one picks the highest id, e.g. ids 3, 7 and 5 give 7.
            criteria.addOrder(Order.desc("id")).setMaxResults(1);
            // uniqueResult gives null for no rows; with several rows the newest is returned.
            AdditionalComfort additionalComfort = (AdditionalComfort) criteria.uniqueResult();
            return additionalComfort;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
