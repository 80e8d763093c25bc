/*
 * Stores CorporateConfig rows through the EntityManager and reads back only the most recent one,
 * inside the transaction opened by the class-level @Transactional.
 */
package com.miterex.Settings.config;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ConfigRepository {

	@Autowired
	private EntityManager entityManager;

	public Boolean save(CorporateConfig config) {
		try {
			entityManager.persist(config);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean update(CorporateConfig config) {
		try {
			entityManager.merge(config);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * The row with the highest configId is the current config: ordering descending and limiting to
	 * one picks it, so with ids 1, 2 and 3, row 3 is returned. On an empty table uniqueResult
	 * gives null, which replaces the preset object. Only an exception leaves the fresh empty
	 * CorporateConfig as the result.
	 */
	public CorporateConfig list() {
		CorporateConfig corporateConfig = new CorporateConfig();
		Session session = entityManager.unwrap(Session.class);
		try {
			@SuppressWarnings("deprecation")
			Criteria crt = session.createCriteria(CorporateConfig.class);
			crt.addOrder(Order.desc("configId")).setMaxResults(1);
			corporateConfig =(CorporateConfig) crt.uniqueResult();		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		return corporateConfig;

	}

}
