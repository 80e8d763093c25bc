/*
 * Persists DoeCategory entities through JPA. Reads always filter out rows whose isDeleted flag is
 * set, and remove only sets that flag and merges, so deleted categories stay in the table but are
 * hidden from these queries.
 */
package com.miterex.Settings.doeCategory;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DoeCategoryRepo {
	private static final Logger log = LoggerFactory.getLogger(DoeCategoryRepo.class);

	@Autowired
	private EntityManager entityManager;
	
	public DoeCategory findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<DoeCategory> criteria = builder.createQuery(DoeCategory.class);
		Root<DoeCategory> root = criteria.from(DoeCategory.class);
		criteria.select(root)
				.where(builder.equal(root.get("id"), id), builder.equal(root.get("isDeleted"), false));

		// NoResultException is thrown when no row matches, so this method never returns null.
		return entityManager.createQuery(criteria).getSingleResult();
	}

	@SuppressWarnings("unchecked")
	public List<DoeCategory> list() {
		List<DoeCategory>  doeCategories = new ArrayList<DoeCategory>();
		// A failure is printed and the empty list is returned, so callers cannot tell an error
		// from an empty table.
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(DoeCategory.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			// Categories come back sorted by code in ascending order.
			criteria.addOrder(Order.asc("code"));
			doeCategories = criteria.list();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info(MarkerUtil.USL_MARKER, "DOE_Category_Setting : {}", doeCategories);
		return doeCategories;
	}

	public Boolean save(DoeCategory obj) {
		try {
			// Only exceptions thrown by persist itself turn into false. Otherwise the method
			// returns true.
			entityManager.persist(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean update(DoeCategory obj) {
		try {
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean remove(DoeCategory obj) {
		try {
			// isDeleted is changed on the passed object before merge is called, so the change
			// remains on obj even when the method returns false.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

}
