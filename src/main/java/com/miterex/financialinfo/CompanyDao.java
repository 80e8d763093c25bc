/*
 * Data access for company records, each tied to a corporate record, running inside a
 * Spring-managed transaction through the Hibernate session behind the injected EntityManager.
 * Errors are printed rather than thrown, so callers get false or null instead of an exception.
 */
package com.miterex.financialinfo;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CompanyDao {
	
	@Autowired
	private EntityManager entityManager;

	/**
	 * Flushing right after save sends the insert immediately, so a database error is raised inside
	 * the try and turns into false rather than surfacing later at commit.
	 */
	public boolean save (CompanyInfo companyInfo){
		Session session = entityManager.unwrap(Session.class);
		try{
			session.save(companyInfo);
			session.flush();
			return true;
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Builds a GeneralInfo holding only the parsed corporate id and uses it as the match value.
	 * Rows come back ordered by position. A non-numeric gid makes parseInt throw before the try,
	 * so that exception reaches the caller.
	 */
	public List<CompanyInfo> list (String gid){
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(gid));

		try{
			Criteria criteria = session.createCriteria(CompanyInfo.class);
			criteria.add(Restrictions.eq("generalInfo",generalInfo));
			criteria.addOrder(Order.asc("position"));
			List<CompanyInfo> companyInfos = criteria.list();
			return companyInfos;
		}catch (Exception e){
			e.printStackTrace();
		}
		// Reached only when the query fails, so callers must handle null here, not an empty list.
		return null;
	}
}
