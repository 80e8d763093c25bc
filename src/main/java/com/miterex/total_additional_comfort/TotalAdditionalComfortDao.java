/*
 * Reads and writes per-corporate Total Additional Comfort data through the Hibernate Session
 * behind the JPA EntityManager, with every method in a transaction. save deletes the corporate's
 * earlier row with native SQL, inserts the new entity and records an audit entry; get finds the
 * entity by its GeneralInfo; count totals face values from PS_ADDITIONAL_COMFORT and
 * EX_ADDITIONAL_COMFORT. Failures are printed and turned into false, null or zeros instead of
 * being thrown.
 */
package com.miterex.total_additional_comfort;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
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
public class TotalAdditionalComfortDao {

    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;


    /**
     * Needs generalInfo with a corporate id set; a null generalInfo throws inside the try and
     * yields false.
     */
    public boolean save(TotalAdditionalComfort totalAdditionalComfort) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // replace any earlier record of the same corporate
            String sql="delete from TOTAL_ADDITIONAL_COMFORT where " +
                    "GENERAL_INFO_CORPORATE_ID="+totalAdditionalComfort.getGeneralInfo().getCorporateId();
            SQLQuery query=session.createSQLQuery(sql);
            query.executeUpdate();

            session.save(totalAdditionalComfort);
            // Flushing sends the insert now, so a database failure lands in this catch and returns
            // false instead of surfacing at commit.
            session.flush();

            AuditTrailLog auditTrailLog=new AuditTrailLog();
            auditTrailLog.setCreatedDate(totalAdditionalComfort.getCreatedDate());
            auditTrailLog.setUserId(totalAdditionalComfort.getCreatedBy());
            auditTrailLog.setTapName("Total Additional Comfort");
            auditTrailLog.setGeneralInfo(totalAdditionalComfort.getGeneralInfo());
            // The detail is Lombok's toString of the saved entity, which by now includes the
            // generated id.
            auditTrailLog.setDetailDoc(totalAdditionalComfort.toString());

            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public TotalAdditionalComfort get(String gid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // parseInt sits outside the try, so a non-numeric gid throws to the caller rather than
        // returning null.
        generalInfo.setCorporateId(Integer.parseInt(gid));

        TotalAdditionalComfort totalAdditionalComfort = new TotalAdditionalComfort();

        try {
            Criteria criteria = session.createCriteria(TotalAdditionalComfort.class);
            // Matches on the association using a transient GeneralInfo carrying only the corporate
            // id; uniqueResult gives null for no row and throws for several, which the catch turns
            // into null.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            totalAdditionalComfort = (TotalAdditionalComfort) criteria.uniqueResult();
            return totalAdditionalComfort;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public TotalAdditionalComfortCount count(String gid) {
        Session session = entityManager.unwrap(Session.class);
        TotalAdditionalComfortCount totalAdditionalComfortCount = new TotalAdditionalComfortCount();

        // Starting at zero means a corporate with no rows, where SQL sum returns null, reports
        // 0.0.
        double ps_face_value = 0.0,ex_face_value = 0.0;
        try{
            int corporateId = Integer.parseInt(gid);
            String sql="select sum(FACE_VALEU) from PS_ADDITIONAL_COMFORT " +
                    "where GENERAL_INFO_CORPORATE_ID=:gid";
            SQLQuery query=session.createSQLQuery(sql);
            query.setParameter("gid", corporateId);
            Object ps_obj=query.uniqueResult();
            if (ps_obj != null) {
                // The sum's Java type depends on the column, so it is converted through its string
                // form.
                ps_face_value=Double.parseDouble(ps_obj.toString());
            }

            String sql2="select sum(FACE_VALUE) from EX_ADDITIONAL_COMFORT " +
                    "where GENERAL_INFO_CORPORATE_ID=:gid";
            SQLQuery query1=session.createSQLQuery(sql2);
            query1.setParameter("gid", corporateId);
            Object ex_obj=query1.uniqueResult();
            if (ex_obj != null) {
                ex_face_value=Double.parseDouble(ex_obj.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
            ps_face_value=0.0;
            ex_face_value=0.0;
        }

        // EX totals become existing and PS totals further; sums of 1500 and 250 give existing
        // "1500.0" and further "250.0".
        totalAdditionalComfortCount.setExisting(ex_face_value+"");
        totalAdditionalComfortCount.setFurther(ps_face_value+"");

        return totalAdditionalComfortCount;
    }

}
