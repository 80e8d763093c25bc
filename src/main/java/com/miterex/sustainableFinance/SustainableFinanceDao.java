/*
 * Stores and loads sustainable-finance entities keyed by the linked corporate's id, through the
 * Hibernate session unwrapped from the JPA entity manager. A save deletes that corporate's
 * existing row, inserts the new one, flushes, and reads it back by the same key, so each corporate
 * keeps at most one row. Both methods match on a GeneralInfo that carries only the corporate id.
 */
package com.miterex.sustainableFinance;

import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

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
public class SustainableFinanceDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private GeneralInfoService generalInfoService;

    public SustainableFinanceEntity save(SustainableFinanceEntity sustainableFinance) {

        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(sustainableFinance.getGeneralInfo().getCorporateId());
        try {
            // Replace any existing record of this corporate before saving
            SQLQuery del = session.createSQLQuery("delete from sustainable_finance_entity where general_info_corporate_id=" + sustainableFinance.getGeneralInfo().getCorporateId());
            del.executeUpdate();
            session.save(sustainableFinance);
            // The flush sends the insert to the database so that the criteria query below can see
            // the new row.
            session.flush();
            Criteria criteria = session.createCriteria(SustainableFinanceEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // uniqueResult throws if more than one row matches. After the delete, the insert is
            // the only row left for this corporate.
            SustainableFinanceEntity saved = (SustainableFinanceEntity) criteria.uniqueResult();
            generalInfoService.findById(String.valueOf(sustainableFinance.getGeneralInfo().getCorporateId()));
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is rethrown as unchecked, so the class-level transaction rolls back and
            // the delete is undone too.
            throw new RuntimeException(e);
        }
    }

    public SustainableFinanceEntity getSustainableFinance(String gid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // This parse runs outside the try, so a non-numeric gid throws NumberFormatException to
        // the caller.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        try {
            Criteria criteria = session.createCriteria(SustainableFinanceEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            SustainableFinanceEntity sustainableFinance = (SustainableFinanceEntity) criteria.uniqueResult();
            return sustainableFinance;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null both when no row matches and when the query fails.
        return null;
    }

}
