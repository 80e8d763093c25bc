/*
 * Keeps one fixed-assets record per corporate id and logs each save to the audit trail. save
 * deletes the old rows, inserts the entity and logs it; list reads that row back.
 */
package com.miterex.fixedAssetsCompanyFirm;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FixedAssetsCompanyFirmDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(FixedAssetsCompanyFirmEntity fixedAssetsCompanyFirmEntity) {
        Session session = entityManager.unwrap(Session.class);

        try {
            SQLQuery query = session.createSQLQuery("delete from fixed_assets_company_firm where corporate_id=:corporateId");
            // corporateId is a String column, so the value is bound explicitly as a string.
            query.setParameter("corporateId", fixedAssetsCompanyFirmEntity.getCorporateId(), StringType.INSTANCE);
            query.executeUpdate();
            // Delete then save leaves at most one row per corporate id, which is what lets list
            // use uniqueResult.
            session.save(fixedAssetsCompanyFirmEntity);
            session.flush();
           //save audit trail
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(fixedAssetsCompanyFirmEntity.getCreatedDate());
            auditTrailLog.setUserId(fixedAssetsCompanyFirmEntity.getCreatedBy());
            auditTrailLog.setTapName("Fixed Assets Company Firm");
            // The audit detail is the Lombok toString of the entity, which lists its own fields
            // such as the year figures.
            auditTrailLog.setDetailDoc(fixedAssetsCompanyFirmEntity.toString());
            logService.save(auditTrailLog);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public FixedAssetsCompanyFirmEntity  list(int cid){
        Session session = entityManager.unwrap(Session.class);
        FixedAssetsCompanyFirmEntity fixedAssetsCompanyFirmEntity = new FixedAssetsCompanyFirmEntity();
        try {
            Criteria criteria = session.createCriteria(FixedAssetsCompanyFirmEntity.class);
            // The int id is turned into its text form, so 42 becomes "42" to match the String
            // column.
            criteria.add(Restrictions.eq("corporateId",String.valueOf(cid)));
            fixedAssetsCompanyFirmEntity = (FixedAssetsCompanyFirmEntity)criteria.uniqueResult();
            return fixedAssetsCompanyFirmEntity;
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }


}
