/*
 * Hibernate session work for fund-against-work-order rows. save replaces all rows of one
 * GeneralInfo with the given list, and list reads them back; both are keyed on the corporate id.
 */
package com.miterex.fundagainstworkorder;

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
public class FundAgainstWorkOrderDao {
    @Autowired
    private EntityManager entityManager;

    public boolean save(List<FundAgainstWorkOrder> fundAgainstWorkOrders){
        Session session = entityManager.unwrap(Session.class);
        try{
            // Only the first element's corporate id is used, so every element must belong to the
            // same GeneralInfo. An empty list throws here and save returns false.
            SQLQuery query = session.createSQLQuery("delete from fund_against_work_order where general_info_corporate_id="+fundAgainstWorkOrders.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (int i = 0; i < fundAgainstWorkOrders.size(); i++) {
                session.save(fundAgainstWorkOrders.get(i));
                // Flushing after each save sends every insert to the database right away, so a
                // failing row raises its error inside this try.
                session.flush();
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public List<FundAgainstWorkOrder> list(int cid){
        Session session = entityManager.unwrap(Session.class);
        // A transient GeneralInfo with only the corporate id set is used as the value the
        // association is matched against.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try{
            Criteria criteria = session.createCriteria(FundAgainstWorkOrder.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<FundAgainstWorkOrder> fundAgainstWorkOrders = criteria.list();
            return fundAgainstWorkOrders;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
