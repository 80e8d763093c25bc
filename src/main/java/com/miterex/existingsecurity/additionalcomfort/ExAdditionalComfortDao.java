/*
 * Stores and reads additional-comfort rows per corporate id through the Hibernate Session behind
 * the EntityManager. save deletes the old set, inserts the new one, then writes one audit entry,
 * all in one transaction. Both methods print and swallow exceptions, giving false or an empty
 * list.
 */
package com.miterex.existingsecurity.additionalcomfort;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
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
public class ExAdditionalComfortDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;
    public boolean save(List<ExAdditionalComfort> additionalComforts){
        Session session = entityManager.unwrap(Session.class);
        try {
            // Every existing row for the first item's corporate id is removed, so all items must
            // share that GeneralInfo; an empty list throws on get(0) and lands in the catch,
            // returning false.
            String sql = "delete from EX_ADDITIONAL_COMFORT where general_info_corporate_id=:corporateId";
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("corporateId", additionalComforts.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();

            for (int i=0;i<additionalComforts.size();i++){
                // merge returns a managed copy, so the list slot is replaced with it and carries
                // the generated id afterward; flushing each pass sends the insert at once.
                additionalComforts.set(i, (ExAdditionalComfort) session.merge(additionalComforts.get(i)));
                session.flush();
            }
            if(additionalComforts.size()>0){
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(additionalComforts.get(0).getCreatedDate());
                auditTrailLog.setUserId(additionalComforts.get(0).getCreatedBy());
                auditTrailLog.setTapName("Existing security Additional Comfort");
                auditTrailLog.setGeneralInfo(additionalComforts.get(0).getGeneralInfo());
                // The audit detail is the list's toString, built from Lombok's toString of each
                // row.
                auditTrailLog.setDetailDoc(additionalComforts.toString());
                this.logService.save(auditTrailLog);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public List<ExAdditionalComfort> list(int gid){
        Session session = entityManager.unwrap(Session.class);
        // A fresh GeneralInfo carrying only the corporate id is what the criterion compares the
        // association against; it is never saved.
        GeneralInfo generalInfo  = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        List<ExAdditionalComfort> exAdditionalComforts = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(ExAdditionalComfort.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            exAdditionalComforts = criteria.list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return exAdditionalComforts;
    }

}
