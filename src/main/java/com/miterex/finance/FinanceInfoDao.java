/*
 * Reads and writes financial statement rows through the Hibernate Session behind the JPA
 * EntityManager. save replaces every row of one corporate id with the given list in a single
 * transaction, and list reads them back sorted by rowSL. Both catch exceptions and report failure
 * through their return value instead of throwing.
 */
package com.miterex.finance;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FinanceInfoDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(List<FinanceInfo> financeInfos) {
        Session session = entityManager.unwrap(Session.class);
        try {
            if (financeInfos.size() > 0) {
                System.out.println("not empty");
                System.out.println("not empty " + financeInfos.get(0).getGeneralInfo().getCorporateId());
                // The corporate id comes from the first element only: a list for corporate 12
                // first removes every stored row with GENERAL_INFO_CORPORATE_ID 12.
                String sql = "DELETE FROM FINANCE_INFO WHERE GENERAL_INFO_CORPORATE_ID=" + financeInfos.get(0).getGeneralInfo().getCorporateId();
                SQLQuery query = session.createSQLQuery(sql);
                query.executeUpdate();
            }
            // The inserts follow the delete, so the new rows are not removed with the old ones.
            for (FinanceInfo financeInfo : financeInfos) {
                session.save(financeInfo);
                // Flushing after each save issues that insert at once, so a failing row throws
                // inside the try.
                session.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


    public List<FinanceInfo> list(int gid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);

        List<FinanceInfo> financeInfos = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(FinanceInfo.class);
            // Matches on the corporate id held by the GeneralInfo built above.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            criteria.addOrder(Order.asc("rowSL"));
            financeInfos = (List<FinanceInfo>) criteria.list();
        } catch (Exception e) {
            // On failure the empty list created above is returned.
            e.printStackTrace();
        }
        return financeInfos;
    }
}
