/*
 * Reads and replaces the single declaration tied to a corporate id through the Hibernate Session
 * under the JPA EntityManager, and writes an audit trail entry after each save. The class-level
 * @Transactional runs each method in a transaction, so a failed save undoes its delete.
 */
package com.miterex.declaration;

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
public class DeclarationRepository {
	@Autowired
	private EntityManager entityManager;
	@Autowired
    private AuditTrailLogService logService;

	public Declaration findById(String gid) {
		Session session = entityManager.unwrap(Session.class);
		Declaration dec = new Declaration();
		GeneralInfo generalInfo = new GeneralInfo();
		// A bare GeneralInfo with only the id is enough, because the criteria match on the
		// association compares its identifier.
		generalInfo.setCorporateId(Integer.parseInt(gid));

		try {
			Criteria criteria = session.createCriteria(Declaration.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// uniqueResult gives null when no row matches and throws when several do. That
			// exception is caught below and also yields null.
			dec = (Declaration) criteria.uniqueResult();

			return dec;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public Boolean save(@Valid Declaration obj) {
		Session session = entityManager.unwrap(Session.class);

		try {

			// Deleting the existing row for this corporate id first keeps at most one declaration
			// per corporate record. A null generalInfo fails here and is rethrown wrapped.
			String sql = "delete from DECLARATION where GENERAL_INFO_CORPORATE_ID = "
					+ obj.getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();
			// The service has already cleared dec_id, so persist always inserts a new row with a
			// fresh id.
			entityManager.persist(obj);
			
	        AuditTrailLog auditTrailLog = new AuditTrailLog();
	        auditTrailLog.setCreatedDate(obj.getCreatedDate());
	        auditTrailLog.setUserId(obj.getCreatedBy());
	        auditTrailLog.setTapName("Declaration");
	        auditTrailLog.setGeneralInfo(obj.getGeneralInfo());
	        // Lombok's @Data toString lists this class's fields, including the text and linked
	        // GeneralInfo, but not BaseInfo's.
	        auditTrailLog.setDetailDoc(obj.toString());
	        
	        logService.save(auditTrailLog);
			return true;
		}

		catch (Exception ex) {
			ex.printStackTrace();
			// An unchecked exception makes the transaction roll back, which also undoes the delete
			// above.
			throw new RuntimeException(ex);
		}
	}

}
