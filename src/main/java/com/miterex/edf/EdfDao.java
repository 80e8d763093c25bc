/*
 * Stores and reads EDF rows through the Hibernate Session beneath the EntityManager. Save clears a
 * corporate id's rows with native SQL and merges the new list, and list matches rows by their
 * GeneralInfo with a Criteria query. Each call runs in the class-level transaction.
 */
package com.miterex.edf;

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
public class EdfDao {

	@Autowired
    private EntityManager entityManager;

	public boolean save(List<Edf> edfList) {
		Session session = (Session) entityManager.unwrap(Session.class);
		try {
			// The first row's corporate id chooses what is deleted, so all rows are expected to
			// share it. An empty list throws at get(0) and returns false.
			String sql = "delete from edf where general_info_corporate_id = "+edfList.get(0).getGeneralInfo().getCorporateId();
			SQLQuery query =session.createSQLQuery(sql);
			query.executeUpdate();
			for(int i=0;i<edfList.size();i++) {
				session.merge(edfList.get(i));
				// Flushing per row writes each merge immediately, so a failing row raises its
				// exception inside the try.
				session.flush();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	@SuppressWarnings("unchecked")
	public List<Edf> list(int cid){
		Session session = (Session) entityManager.unwrap(Session.class);
		GeneralInfo generalInfo= new GeneralInfo();
		generalInfo.setCorporateId(cid);
		try {
			Criteria criteria = session.createCriteria(Edf.class);
			// The association is compared by identifier, so a GeneralInfo holding only cid is
			// enough. A query error returns null rather than an empty list.
			criteria.add(Restrictions.eq("generalInfo",generalInfo));
			List<Edf> edfList = criteria.list();
			return edfList;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
