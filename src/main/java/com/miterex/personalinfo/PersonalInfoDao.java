/*
 * Replaces and reads a corporate's personal info rows through the Hibernate Session behind the JPA
 * EntityManager. Save deletes the corporate's rows, inserts the submitted ones, writes one audit
 * entry and then calls list to return the stored state.
 */
package com.miterex.personalinfo;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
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
public class PersonalInfoDao {

    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    /**
     * Every element must share the first element's GeneralInfo, since only that corporate's rows
     * are deleted. A failure is rethrown unchecked, which rolls the transaction back, so the
     * delete is undone as well.
     */
    public List<PersonalInfo> save(List<PersonalInfo> personalInfo) {
        Session session = entityManager.unwrap((Class<Session>) Session.class);
        try {
            // Existing rows of the corporate are replaced by the submitted list
            String sql = "delete from personal_info where general_info_corporate_id=" + personalInfo.get(0).getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();
            // Flushing after each save sends every insert at once, so a failing row surfaces
            // inside this try block.
            for (int i = 0; i < personalInfo.size(); i++) {
                session.save(personalInfo.get(i));
                session.flush();
            }
            if (personalInfo.size() > 0) {
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(personalInfo.get(0).getCreatedDate());
                auditTrailLog.setUserId(personalInfo.get(0).getCreatedBy());
                auditTrailLog.setTapName("Personal Info");
                auditTrailLog.setGeneralInfo(personalInfo.get(0).getGeneralInfo());
                // The audit detail is the list's toString, a dump of each row's fields.
                auditTrailLog.setDetailDoc(personalInfo.toString());
                logService.save(auditTrailLog);
            }
            // Reading back returns the rows with their generated ids.
            return list(personalInfo.get(0).getGeneralInfo().getCorporateId());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds a GeneralInfo holding only the corporate id; the criterion on the association
     * compares identifiers, so no full GeneralInfo is loaded.
     */
    public List<PersonalInfo>list(int cid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try {
            Criteria criteria = session.createCriteria(PersonalInfo.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<PersonalInfo> personalInfos = criteria.list();
            return personalInfos;
        } catch (Exception e) {
            e.printStackTrace();
            // Callers receive null, not an empty list, when the query fails.
            return null;
        }
    }


}
