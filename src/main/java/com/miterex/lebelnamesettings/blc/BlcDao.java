/*
 * Reads and writes Blc rows through the Hibernate Session unwrapped from the JPA EntityManager,
 * with each public method in a transaction. Both methods catch every exception, print it, and
 * return false or null.
 */
package com.miterex.lebelnamesettings.blc;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BlcDao {
  @Autowired
  private EntityManager entityManager;

  public boolean save(Blc blc){
    Session session = entityManager.unwrap(Session.class);
    try{
      // A null id inserts a new row and assigns an id; a set id updates that row.
      session.saveOrUpdate(blc);
      // Flushing inside the try makes SQL errors surface here, so they are caught and become
      // false.
      session.flush();
      return true;
    }
    catch (Exception e){
      e.printStackTrace();
      return false;
    }
  }

  public Blc fetch(){
    Session session = entityManager.unwrap(Session.class);
    try{
        Criteria criteria = session.createCriteria(Blc.class);
        // Capping at one row keeps uniqueResult from failing when the table holds several.
        criteria.addOrder(Order.desc("id")).setMaxResults(1);
        // Null for no rows; with several rows the newest is returned.
        Blc blc = (Blc) criteria.uniqueResult();
        return blc;
    }
    catch (Exception e){
      e.printStackTrace();
      // Callers cannot tell this failure from an empty table.
      return null;
    }
  }
}
