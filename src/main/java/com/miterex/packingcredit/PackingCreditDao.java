/*
 * Writes and reads PackingCredit rows per corporate through the Hibernate Session behind the
 * injected EntityManager. save wipes a corporate's rows with native SQL, inserts the given list
 * and then calls list to return the stored state; class-level @Transactional runs each call in one
 * transaction.
 */
package com.miterex.packingcredit;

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
public class PackingCreditDao {
    @Autowired
    private EntityManager entityManager;

    public List<PackingCredit> save(List<PackingCredit> packingCredits) {
        Session session = entityManager.unwrap(Session.class);

        try {
            // The corporate id comes from the first element only: an empty list throws
            // IndexOutOfBoundsException before anything is deleted, and the other elements'
            // GeneralInfo is never checked.
            SQLQuery query = session.createSQLQuery("delete from packing_credit where general_info_corporate_id=" + packingCredits.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();

            for (int i = 0; i < packingCredits.size(); i++) {
                session.save(packingCredits.get(i));
                // Flushing after each save sends that insert at once, so a failure shows up at the
                // element that caused it.
                session.flush();
            }

            return list(packingCredits.get(0).getGeneralInfo().getCorporateId());
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing lets the transaction roll back, which undoes the delete as well.
            throw e;
        }
    }

    public List<PackingCredit> list(int cid) {
        Session session = entityManager.unwrap(Session.class);
        // A transient GeneralInfo with only its id set; the eq restriction on the association
        // compares by that id.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try {
            Criteria criteria = session.createCriteria(PackingCredit.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<PackingCredit> packingCredits = criteria.list();
            return packingCredits;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures give null, not an empty list.
            return null;
        }
    }


}
