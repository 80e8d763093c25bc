/*
 * Reads and writes BtbLc rows through the Hibernate Session taken from the JPA EntityManager, each
 * public method running in a transaction. Every exception is caught and printed, and the method
 * returns false or null.
 */
package com.miterex.lebelnamesettings.btblc;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BtblcDao {
  @Autowired
  private EntityManager entityManager;

  public boolean save(BtbLc btbLc){
    Session session = entityManager.unwrap(Session.class);
    try{
      // A null id inserts and assigns one; an existing id updates the matching row.
      session.saveOrUpdate(btbLc);
      // Forcing the SQL now, inside the try, makes constraint or connection errors return false
      // here.
      session.flush();
      return true;
    }
    catch (Exception e){
      e.printStackTrace();
      return false;
    }
  }

  public BtbLc fetch(){
    Session session = entityManager.unwrap(Session.class);
    try{
      Criteria criteria = session.createCriteria(BtbLc.class);
      // The one-row limit stops uniqueResult from throwing when several rows exist.
      criteria.addOrder(Order.desc("id")).setMaxResults(1);
      // Null for no rows; with several rows the newest is returned.
      BtbLc btbLc = (BtbLc) criteria.uniqueResult();
      return btbLc;
    }
    catch (Exception e){
      e.printStackTrace();
      // Same value as an empty table, so callers cannot tell the two apart.
      return null;
    }
  }
}
