/*
 * Saves and looks up the single debt burden ratio of a corporate through the Hibernate Session
 * behind the JPA EntityManager. Saving deletes that corporate's row with native SQL, then inserts
 * the new one inside the class-level transaction. Reading matches on the GeneralInfo association.
 */
package com.miterex.debtburdenratio;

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
public class DebtBurdenRatioDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(DebtBurdenRatio debtBurdenRatio) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // replace any existing record of this corporate
            String sql = "delete from DEBT_BURDEN_RATIO where GENERAL_INFO_CORPORATE_ID=" + debtBurdenRatio.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            // Deleting first leaves exactly one row per corporate after the insert, which
            // uniqueResult in get depends on; a null GeneralInfo has already thrown while the SQL
            // was built, giving false.
            query.executeUpdate();
            session.save(debtBurdenRatio);
            session.flush();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public DebtBurdenRatio get(String cid) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // A transient GeneralInfo with only the id set is enough, because the restriction
            // compares the association by its identifier; cid "12" matches
            // GENERAL_INFO_CORPORATE_ID 12.
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(Integer.parseInt(cid));
            Criteria criteria = session.createCriteria(DebtBurdenRatio.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            DebtBurdenRatio debtBurdenRatio = (DebtBurdenRatio) criteria.uniqueResult();
            return debtBurdenRatio;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
