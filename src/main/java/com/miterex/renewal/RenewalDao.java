/*
 * Writes and reads renewal records through the Hibernate Session under the JPA EntityManager.
 * Saving runs a native delete of rows with the same general info, inserts the new entity and
 * flushes. It then reads the row back by that general info and records an audit trail entry
 * describing the entity. Every exception is printed and turned into a null result.
 */
package com.miterex.renewal;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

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
public class RenewalDao {
	
	
	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;
	
	
	public RenewalEntity save(RenewalEntity renewalEntity) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// replace any existing renewal of the same general info
			SQLQuery query = session.createSQLQuery("delete from renewal where general_info=:generalInfo");
			query.setParameter("generalInfo", renewalEntity.getGeneralInfo());
			query.executeUpdate();
			session.save(renewalEntity);
			// Flushing sends the insert to the database before the criteria query below reads it
			// back.
			session.flush();
			Criteria criteria = session.createCriteria(RenewalEntity.class);
			criteria.add(Restrictions.eq("generalInfo",renewalEntity.getGeneralInfo()));
			// uniqueResult expects at most one match. The native delete above leaves only the row
			// just inserted for this general info.
			RenewalEntity savedEntity = (RenewalEntity)criteria.uniqueResult();
			AuditTrailLog auditTrailLog=new AuditTrailLog();
			auditTrailLog.setCreatedDate(renewalEntity.getCreatedDate());
			auditTrailLog.setUserId(renewalEntity.getCreatedBy());
			auditTrailLog.setTapName("RENEWAL ");
			auditTrailLog.setDetailDoc(renewalEntity.toString());
			// The audit entry is saved after the renewal insert. If it fails, save returns null
			// even though the renewal row was already written in this transaction.
			logService.save(auditTrailLog);
			return savedEntity;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public RenewalEntity list(String cid) {
		Session session = entityManager.unwrap(Session.class);
		try {
			Criteria criteria = session.createCriteria(RenewalEntity.class);
			// uniqueResult throws when several rows match. The catch below turns that into a null
			// result, the same as finding none.
			criteria.add(Restrictions.eq("generalInfo",cid));
			RenewalEntity renewalEntity = (RenewalEntity)criteria.uniqueResult();
			return renewalEntity;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
