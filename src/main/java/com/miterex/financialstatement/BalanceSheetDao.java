/*
 * Reads and writes BalanceSheet rows through the Hibernate Session behind the injected
 * EntityManager, with each public method in a transaction. Failures are printed and reported as
 * false or null rather than thrown.
 */
package com.miterex.financialstatement;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BalanceSheetDao {

	@Autowired
	private EntityManager entityManager;

	public boolean save(BalanceSheet balanceSheet) {
		Session session = entityManager.unwrap(Session.class);
		
		try {
			session.save(balanceSheet);
			// Flushing inside the try makes insert errors surface here and return false, rather
			// than at commit after the method returns.
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public List<BalanceSheet> list(int cid) {
		Session session = entityManager.unwrap(Session.class);
		
		// The criteria compares the generalInfo association against this unsaved object that
		// carries only the corporate id, and no GeneralInfo row is loaded.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(cid);
		
		try {
			Criteria criteria = session.createCriteria(BalanceSheet.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			
			List<BalanceSheet> balanceSheetList = (List<BalanceSheet>)  criteria.list();
			return balanceSheetList;
		} catch (Exception e) {
			e.printStackTrace();
			// Callers get null on failure and an empty list when no row matches.
			return null;
		}
	}
}
