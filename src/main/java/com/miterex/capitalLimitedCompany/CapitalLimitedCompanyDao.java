/*
 * Stores one capital limited company record per corporate id and reads it back. save deletes any
 * existing row with the entity's corporate id, merges the new one, flushes, then records an audit
 * entry with the entity's text, while list fetches the single row for an id. Exceptions are
 * caught, printed and turned into false or null.
 */
package com.miterex.capitalLimitedCompany;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CapitalLimitedCompanyDao {

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	public boolean save(CapitalLimitedCompanyEntity limitedCompany) {
		org.hibernate.Session session = entityManager.unwrap(org.hibernate.Session.class);
		try {
			SQLQuery query = session
					.createSQLQuery("delete from capital_limited_company where corporate_id=:corporateId");
			// Bound as a string to match the entity's String corporateId.
			query.setParameter("corporateId", limitedCompany.getCorporateId(), StringType.INSTANCE);
			query.executeUpdate(); 
			session.merge(limitedCompany);
			session.flush();
			// Unlike the buyer-name audit entry, this one has no GeneralInfo set.
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(limitedCompany.getCreatedDate());
			auditTrailLog.setUserId(limitedCompany.getCreatedBy());
			auditTrailLog.setTapName("Capital Limited Company");
			auditTrailLog.setDetailDoc(limitedCompany.toString());
			logService.save(auditTrailLog);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	public CapitalLimitedCompanyEntity list(String cid) {
		org.hibernate.Session session = entityManager.unwrap(org.hibernate.Session.class);
		CapitalLimitedCompanyEntity capitalLimitedCompanyEntity = new CapitalLimitedCompanyEntity();
		try {
			Criteria criteria = session.createCriteria(CapitalLimitedCompanyEntity.class);
			criteria.add(Restrictions.eq("corporateId", cid));
			// uniqueResult gives null when no row matches, replacing the placeholder; more than
			// one match throws, which is caught and returns null.
			capitalLimitedCompanyEntity = (CapitalLimitedCompanyEntity) criteria.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return capitalLimitedCompanyEntity;
	}

}
