/*
 * Writes and reads personal net worth rows through the Hibernate Session taken from the injected
 * EntityManager. Saving runs a native delete of every row tied to the first item's corporate ID
 * and then saves each item, so one call replaces the company's whole set. Reading matches rows
 * against a GeneralInfo built from the ID alone.
 */
package com.miterex.personalnetworth;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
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
public class PersonalNetWorthDao {

	@Autowired
	public EntityManager entityManager;
	
	public boolean personalNetWorthSave(List<PersonalNetworthEntity> personalNetworthEntity) {
		Session session = entityManager.unwrap(Session.class);
		try {
			
			// Every item is taken to share the first item's GeneralInfo. An empty list throws
			// here, and the catch turns that into false.
			String sql = "delete from PERSONAL_NETWORTH_ENTITY where GENERAL_INFO_ID="+personalNetworthEntity.get(0).getGeneralInfo().getCorporateId();
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.executeUpdate();
			for (PersonalNetworthEntity p : personalNetworthEntity) {
				session.saveOrUpdate(p);
				// Flushing after each item sends its write at once, so a failing item raises
				// inside the try.
				session.flush();

			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public List<PersonalNetworthEntity> networthEntities(int gid) {

		Session session = entityManager.unwrap(Session.class);
		// Only the corporate ID is set, because the restriction on the association compares by
		// identifier.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);

		List<PersonalNetworthEntity> personalNetworthEntities = new ArrayList<PersonalNetworthEntity>();
		try {
			Criteria criteria = session.createCriteria(PersonalNetworthEntity.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			personalNetworthEntities = criteria.list();
			return personalNetworthEntities;

		} catch (Exception e) {
			e.printStackTrace();
			// On a query failure callers get null, not an empty list.
			return null;
		}

	}
}
