/*
 * Persists and reads buyer names per corporate. save replaces a corporate's list: it deletes all
 * stored rows for the first item's corporate id, merges each item, then writes one audit entry
 * holding the list's text, while list queries by corporate. Both methods catch every exception,
 * print it and report failure through the return value.
 */
package com.miterex.buyerName;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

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
public class BuyerNameDao {

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	public boolean save(List<BuyerName> buyerNames) {
		Session session = entityManager.unwrap(org.hibernate.Session.class);
		try {
			// The corporate id comes from the first element only, so all items are expected to
			// share one GeneralInfo; an empty list fails here at get(0) and save returns false.
			SQLQuery query = session
					.createSQLQuery("delete from buyer_name where general_info_corporate_id="
							+ buyerNames.get(0).getGeneralInfo().getCorporateId());
			query.executeUpdate();

			for (int i = 0; i < buyerNames.size(); i++) {
				session.merge(buyerNames.get(i));
				session.flush();
			}

			if (buyerNames.size() > 0) {

				AuditTrailLog auditTrailLog = new AuditTrailLog();
				auditTrailLog.setCreatedDate(buyerNames.get(0).getCreatedDate());
				auditTrailLog.setUserId(buyerNames.get(0).getCreatedBy());
				auditTrailLog.setTapName("Buyer Name");
				auditTrailLog.setGeneralInfo(buyerNames.get(0).getGeneralInfo());
				auditTrailLog.setDetailDoc(buyerNames.toString());
				logService.save(auditTrailLog);
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	public List<BuyerName> list(int cid) {
		Session session = entityManager.unwrap(org.hibernate.Session.class);
		// A transient GeneralInfo carrying only the corporate id serves as the value compared
		// against the association.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(cid);
		try {
			Criteria criteria = session.createCriteria(BuyerName.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));

			return criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

}
