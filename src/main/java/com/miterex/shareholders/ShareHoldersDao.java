/*
 * Writes and reads ShareHolders rows through the Hibernate session of the JPA EntityManager,
 * within class-level transactions. save treats the posted list as the complete new set for one
 * corporate. It deletes all existing rows for that corporate, then inserts each item. On any
 * failure it marks the transaction rollback-only, which also undoes the delete. list loads the
 * rows whose general info carries a given corporate id.
 */
package com.miterex.shareholders;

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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class ShareHoldersDao {
	@Autowired
	private EntityManager entityManager;

	public boolean save(List<ShareHolders> shareHolders) {
		Session session = entityManager.unwrap(Session.class);
		// An empty list fails at get(0), and a missing general info fails when its id is read.
		// Both are caught below, and the method returns false.
		try {
			// Replace the corporate's existing shareholders with the given list
			SQLQuery qry = session.createSQLQuery("delete from share_holders where general_info_corporate_id="
					+ shareHolders.get(0).getGeneralInfo().getCorporateId());
			qry.executeUpdate();
			// The delete used only the first item's corporate id. Items for a different corporate
			// are inserted without their old rows being removed.
			for (int i = 0; i < shareHolders.size(); i++) {
				session.save(shareHolders.get(i));
				session.flush();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}

	public List<ShareHolders> list(int cid) {
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(cid);
		try {
			Criteria criteria = session.createCriteria(ShareHolders.class);
			// The probe has only the corporate id set, so rows are matched on that association id.
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			List<ShareHolders> shareHolders = criteria.list();
			return shareHolders;
		} catch (Exception e) {
			e.printStackTrace();
			// The caller gets null, not an empty list, when the query fails.
			return null;
		}
	}
}
