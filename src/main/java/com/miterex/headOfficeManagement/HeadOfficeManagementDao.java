/*
 * Keeps at most one head office management record per corporate party, using a Hibernate Session
 * unwrapped from the EntityManager. save deletes the existing row for the corporate id with native
 * SQL, inserts the new entity, flushes, writes an audit entry and reads the row back, while list
 * runs only that read. Both reads match generalInfo against a new GeneralInfo that carries only
 * the corporate id.
 */
package com.miterex.headOfficeManagement;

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
public class HeadOfficeManagementDao {

	@Autowired
	private EntityManager entityManager;
	@Autowired
	private AuditTrailLogService logService;

	public HeadOfficeManagement save(HeadOfficeManagement entity) {
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		// Reads entity.getGeneralInfo() before the try, so a body without generalInfo fails here
		// with an exception that the catch below does not handle.
		generalInfo.setCorporateId(entity.getGeneralInfo().getCorporateId());
		try {
			SQLQuery query = session
					.createSQLQuery("delete from head_office_management where corporate_id=" + entity.getGeneralInfo().getCorporateId());
			query.executeUpdate();
			session.save(entity);
			// Pushes the insert to the database before the criteria query below runs.
			session.flush();
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Head Office Management");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
			Criteria criteria = session.createCriteria(HeadOfficeManagement.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// The earlier delete leaves one row per corporate id, which uniqueResult needs; two
			// matches would throw and end in the catch, returning null.
			HeadOfficeManagement HeadOfficeTermsCon1 = (HeadOfficeManagement) criteria.uniqueResult();
			return HeadOfficeTermsCon1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public HeadOfficeManagement list(String cid) {
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(cid));
		try {
			Criteria criteria = session.createCriteria(HeadOfficeManagement.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			HeadOfficeManagement headOfficeTermsCon = (HeadOfficeManagement) criteria.uniqueResult();
			return headOfficeTermsCon;
		}catch (Exception e) {
			e.printStackTrace();
			}
		return null;
	}
}
