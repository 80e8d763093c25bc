/*
 * Reads and replaces copy-to records through the Hibernate session behind the JPA EntityManager.
 * Each save swaps out the corporate's existing record and writes an audit entry, all inside one
 * transaction.
 */
package com.miterex.copyTo;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;
import javax.validation.Valid;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CopyToRepository {

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	public CopyTo findById(String gid) {
		Session session = entityManager.unwrap(Session.class);
		CopyTo copyTo = new CopyTo();
		GeneralInfo generalInfo = new GeneralInfo();
		// A non-numeric gid throws NumberFormatException here, outside the try, so it reaches the
		// caller instead of producing null.
		generalInfo.setCorporateId(Integer.parseInt(gid));
		Criteria criteria;
		try {
			criteria = session.createCriteria(CopyTo.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// Returns null when no row matches. More than one row makes uniqueResult throw, and
			// the catch also turns that into null.
			copyTo = (CopyTo) criteria.uniqueResult();
			return copyTo;
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
	}

	public Boolean save(@Valid CopyTo obj) {

		Session session = entityManager.unwrap(Session.class);

		try {
			String sql = "delete from copy_to where GENERAL_INFO_CORPORATE_ID = :corporateId";
			SQLQuery query = session.createSQLQuery(sql);
			query.setParameter("corporateId", obj.getGeneralInfo().getCorporateId());
			// Deleting before persisting keeps one row per corporate: saving twice for corporate 7
			// leaves only the second text.
			query.executeUpdate();
			entityManager.persist(obj);

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(obj.getCreatedDate());
			auditTrailLog.setUserId(obj.getCreatedBy());
			auditTrailLog.setTapName("Copy TO");
			auditTrailLog.setGeneralInfo(obj.getGeneralInfo());
			auditTrailLog.setDetailDoc(obj.toString());
			logService.save(auditTrailLog);

			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Rethrowing unchecked marks the transaction for rollback, so a failed insert or audit
			// write also undoes the delete.
			throw new RuntimeException(ex);
		}
	}

}
