/*
 * Reads and replaces the single zonal head recommendation per corporate id through the Hibernate
 * Session behind the JPA EntityManager. It also writes an audit entry after every successful save.
 * The class-level @Transactional puts save's delete, insert and audit write in one transaction.
 */
package com.miterex.recommZonalHead;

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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@SuppressWarnings("Duplicates")
@Transactional
public class RecommZonalHeadDao {

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	public RecommZonalHeadEntity get(String gid){

	    Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // A transient GeneralInfo carrying only the id is enough for the equality restriction
        // below. A non-numeric gid throws NumberFormatException here, before the try, so it
        // reaches the caller.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        RecommZonalHeadEntity recommZonalHeadEntity = new RecommZonalHeadEntity();

        try{

            Criteria criteria = session.createCriteria(RecommZonalHeadEntity.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            // uniqueResult gives null when no row matches and throws when more than one does, and
            // the catch turns that into a null return.
            recommZonalHeadEntity = (RecommZonalHeadEntity) criteria.uniqueResult();

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return recommZonalHeadEntity;
    }

	public boolean save(RecommZonalHeadEntity recommZonalHeadEntity){
		Session session = entityManager.unwrap(Session.class);
		try{
            // Replaces rather than updates: every existing row for this corporate id is deleted
            // before the new entity is inserted. A null GeneralInfo throws here and takes the
            // false path.
            String truncateQuery = "delete from zonal_head_recommendation where GENERAL_INFO_CORPORATE_ID=" + recommZonalHeadEntity.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(truncateQuery);
            query.executeUpdate();
			session.save(recommZonalHeadEntity);
			// Flushing forces the insert to run now, so a database error lands in the catch below
			// before the audit entry is written.
			session.flush();
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(recommZonalHeadEntity.getCreatedDate());
			auditTrailLog.setUserId(recommZonalHeadEntity.getCreatedBy());
			auditTrailLog.setTapName("INSPECTION");
			auditTrailLog.setGeneralInfo(recommZonalHeadEntity.getGeneralInfo());
			auditTrailLog.setDetailDoc(recommZonalHeadEntity.toString());
			logService.save(auditTrailLog);
			return true;
		}catch (Exception e){
			e.printStackTrace();
			// Marks the transaction for rollback so the delete above is undone, even though the
			// exception is swallowed and false is returned.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}
}
