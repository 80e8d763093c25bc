/*
 * Hibernate access for ApprovalCase keyed by corporate id, keeping one row per corporate id by
 * deleting before each insert. Failures are caught and reported as false or null rather than
 * rethrown.
 */
package com.miterex.approvalCase;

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
public class ApprovalCaseDao {

	@Autowired
	private EntityManager entityManager;
	
	public boolean save(ApprovalCase approvalCase) {
		Session session = (Session) entityManager.unwrap(Session.class);
		try {
			// Deleting all rows for the corporate id before saving keeps get's uniqueResult to at
			// most one match. A null generalInfo throws here and the method returns false.
			String sql = "delete from approval_case where GENERAL_INFO_CORPORATE_ID="
					+ approvalCase.getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();
			session.save(approvalCase);
			// Flushing inside the try makes insert errors appear here, where they are caught and
			// reported as false instead of surfacing at commit.
			session.flush();

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public ApprovalCase get(String cid) {
		Session session = (Session) entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		// parseInt runs outside the try, so a non-numeric cid throws to the caller instead of
		// giving null.
		generalInfo.setCorporateId(Integer.parseInt(cid));

		ApprovalCase approvalCase = null;

		try {
			Criteria criteria = session.createCriteria(ApprovalCase.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			approvalCase = (ApprovalCase) criteria.uniqueResult();

			return approvalCase;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
