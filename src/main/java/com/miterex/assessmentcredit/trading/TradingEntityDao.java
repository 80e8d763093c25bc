/*
 * Hibernate-session data access for TradingEntity, reached by unwrapping the JPA EntityManager.
 * save treats the posted list as the full set for a corporate: it deletes every existing row for
 * that id with native SQL, then inserts each entity. list reads them back with a Criteria query on
 * the generalInfo association, and both methods run inside the class-level transaction.
 */
package com.miterex.assessmentcredit.trading;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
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
public class TradingEntityDao {
    @Autowired
    private EntityManager entityManager;

    public boolean save(List<TradingEntity> tradingEntitys, String gid) {
        Session session = entityManager.unwrap(Session.class);
        try {

            //delete previous data before saving the new list
            String sql = "delete from TRADING_ENTITY where GENERAL_INFO_CORPORATE_ID=:gid";
            SQLQuery query = session.createSQLQuery(sql);
            // gid is parsed inside the try, so a non-numeric value ends in the catch and returns
            // false before anything is deleted.
            query.setParameter("gid", Integer.parseInt(gid));
            query.executeUpdate();

            // Each entity keeps the generalInfo from the request body; gid only scopes the delete.
            for (TradingEntity tradingEntity : tradingEntitys) {
                session.save(tradingEntity);
                // Flushing after each save sends the insert at once, so a failing row throws here,
                // inside the try.
                session.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public List<TradingEntity> list(String gid) {
        Session session = entityManager.unwrap(Session.class);

        // A transient GeneralInfo carrying only the corporate id is enough for Restrictions.eq on
        // the association, which compares by identifier.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(gid));

        List<TradingEntity> tradingEntities = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(TradingEntity.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            tradingEntities = criteria.list();
            return tradingEntities;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after a query failure; callers get null, not an empty list.
        return null;
    }
}
