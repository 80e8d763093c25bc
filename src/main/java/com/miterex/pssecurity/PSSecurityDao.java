/*
 * Saves and loads PSSecurity rows through the Hibernate Session unwrapped from the JPA
 * EntityManager, keyed by the linked GeneralInfo's corporate id. save works as a replace inside
 * the class-level transaction: it first deletes every row for that corporate id with native SQL,
 * then inserts the given entity. get expects at most one row per corporate id, which holds as long
 * as rows are only written through save.
 */
package com.miterex.pssecurity;

import com.miterex.general.GeneralInfo;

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
public class PSSecurityDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(PSSecurity psSecurity) {
        Session session = entityManager.unwrap(Session.class);
        try {

            // A null generalInfo throws NullPointerException here, which the catch turns into
            // false before anything is deleted.
            String sql="delete from PSSECURITY where GENERAL_INFO_CORPORATE_ID="+psSecurity.getGeneralInfo().getCorporateId();

            SQLQuery query = session.createSQLQuery(sql);

            query.executeUpdate();

            session.save(psSecurity);
            // Flushing sends the insert now, so database errors surface inside this try and are
            // reported as false.
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public PSSecurity get(int lid) {
        System.out.println("ps se dao : "+lid);
        Session session = entityManager.unwrap(Session.class);
        PSSecurity psSecurity;
        // A new GeneralInfo carrying only corporateId is built to be the match value for the
        // generalInfo association.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(lid);
        try {
            Criteria criteria = session.createCriteria(PSSecurity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // No match gives null; more than one match makes uniqueResult throw, and the catch
            // then returns an empty PSSecurity.
            psSecurity = (PSSecurity) criteria.uniqueResult();
            System.out.println("ps s : "+psSecurity);
            return psSecurity;
        } catch (Exception e) {
            e.printStackTrace();
            return new PSSecurity();
        }
    }
}
