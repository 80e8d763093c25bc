/*
 * Stores and reads import performance rows through the Hibernate Session behind the JPA
 * EntityManager. Saving replaces a corporate's whole set by deleting every row with that corporate
 * id and then inserting each posted row; reading selects by that same id.
 */
package com.miterex.importperformancefortrading;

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

@Repository
@Transactional
public class ImportPerormanceForTradingRepository {
    @Autowired
    private EntityManager entityManager;

    public Boolean save(List<ImportPerormanceForTrading> importPerormanceFortTradingList) {
        Session session = entityManager.unwrap(Session.class);
        try {

            // The corporate id comes from the first element only, so every row in the list is
            // treated as belonging to it; for example, three rows for corporate 7 delete all
            // stored rows of 7 and then insert those three. An empty list makes get(0) throw,
            // which the catch turns into false.
            String qry = "delete from import_perormance_for_trading where general_info_corporate_id="+importPerormanceFortTradingList.get(0).getGeneralInfo().getCorporateId();

            SQLQuery query = session.createSQLQuery(qry);
            query.executeUpdate();
            for (ImportPerormanceForTrading importPerormanceFortTrading : importPerormanceFortTradingList) {
                session.save(importPerormanceFortTrading);
            }

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    /**
     * Returns null, not an empty list, when the query throws.
     */
    public List<ImportPerormanceForTrading> findAllByLoanId(Integer id) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);
        try {
            Criteria criteria = session.createCriteria(ImportPerormanceForTrading.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<ImportPerormanceForTrading> tradingList = criteria.list();
            return tradingList;
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
