/*
 * Reads and writes BankGuaranteePerformance rows through the Hibernate Session behind the
 * EntityManager, with each call in one transaction. Saving replaces all rows of a corporate id
 * with the given list.
 */
package com.miterex.bankguaranteeperformance;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class BankGuaranteePerformanceDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(List<BankGuaranteePerformance> bankGuaranteePerformances) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // The first element's corporate id decides which rows are deleted, so all elements are
            // expected to share it. An empty list throws here, which ends in false.
            SQLQuery query = session.createSQLQuery("delete from bank_guarantee_performance where general_info_corporate_id=" + bankGuaranteePerformances.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (int i = 0; i < bankGuaranteePerformances.size(); i++) {
                session.merge(bankGuaranteePerformances.get(i));
                // Flushing after each merge sends each insert at once, so a failing row raises its
                // error inside the try.
                session.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is caught and not rethrown, so the rollback has to be marked here or
            // the delete would commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }

    }

    public List<BankGuaranteePerformance> list(String cid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // This parse runs outside the try, so a non-numeric cid throws instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(cid));

        try {
            Criteria criteria = session.createCriteria(BankGuaranteePerformance.class);
            // The match compares only the id set on this unsaved GeneralInfo.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<BankGuaranteePerformance> bankGuaranteePerformances = criteria.list();

            return bankGuaranteePerformances;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
