/*
 * Stores and reads outstanding rows for each corporate through the Hibernate session behind the
 * JPA EntityManager, and each public call runs in a transaction. save deletes every row for the
 * first entity's corporate, inserts the submitted entities, then calls list to return what is now
 * stored. list filters on the generalInfo association by corporate id.
 */
package com.miterex.lcoutstanding;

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
public class LCOutStandingEntityDao {

    @Autowired
    private EntityManager entityManager;

    public List<LCOutstandingEntity> save(List<LCOutstandingEntity> lcOutStandingEntities) {

        Session session = entityManager.unwrap(Session.class);
        // An empty list fails at get(0) and, like any error here, is rethrown as a
        // RuntimeException.
        try{
            // Replace all existing rows of this corporate with the submitted ones
            SQLQuery query = session.createSQLQuery("delete from lcoutstanding_entity where general_info_corporate_id="+lcOutStandingEntities.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();

            // Only the first entity's corporate is cleared, so rows submitted for other corporates
            // are added next to their old rows.
            for(int i =0; i < lcOutStandingEntities.size(); i++) {
                session.save(lcOutStandingEntities.get(i));
                // Flushing after each save writes that insert at once, so the list query below
                // sees it.
                session.flush();
            }
            return list(lcOutStandingEntities.get(0).getGeneralInfo().getCorporateId());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public List<LCOutstandingEntity> list(final int cid) {
        Session session = entityManager.unwrap(Session.class);
        // A new GeneralInfo holding only the id is enough, because Hibernate compares a
        // many-to-one by identifier.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try {
            Criteria criteria = session.createCriteria(LCOutstandingEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<LCOutstandingEntity> lcOutStandingEntities = criteria.list();
            return lcOutStandingEntities;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A query error yields null rather than an empty list.
        return null;
    }
}
