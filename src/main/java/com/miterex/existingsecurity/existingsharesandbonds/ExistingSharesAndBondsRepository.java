/*
 * Replaces all shares-and-bonds rows of one GeneralInfo through the Hibernate session behind the
 * EntityManager. It runs a native delete by the first element's corporate id, then saves each
 * element, all in one transaction.
 */
package com.miterex.existingsecurity.existingsharesandbonds;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ExistingSharesAndBondsRepository {

    @Autowired
    private EntityManager entityManager;


   public boolean save(List<ExistingSharesAndBonds> existingShareAndBonds)
   {
       Session session = entityManager.unwrap(Session.class);
       try {
           // The delete key comes from element 0, so an empty list fails here, and every element
           // should carry the same GeneralInfo.
           SQLQuery query = session.createSQLQuery("delete from ex_prim_shares_bonds where gen_info_id=" + existingShareAndBonds.get(0).getGeneralInfo().getCorporateId());
           query.executeUpdate();
           for (ExistingSharesAndBonds existingCollateralShareAndBond : existingShareAndBonds) {
               session.save(existingCollateralShareAndBond);
           }
           return true;
       } catch (Exception ex) {
           ex.printStackTrace();
           // The failure is rethrown as a runtime exception, so the transaction rolls back, delete
           // included.
           throw new IllegalStateException("Could not save shares and bonds", ex);
       }
   }


}
