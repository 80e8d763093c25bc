/*
 * Reads and writes CustomerFetch entities through the EntityManager with the JPA Criteria API, and
 * hides rows whose isDeleted is true from both queries. Writes return a Boolean and print and
 * swallow exceptions. Remove only sets the flag, while delete takes the row out of the table. The
 * class-level @Transactional gives each public call a transaction.
 */
package com.miterex.Settings.customerfetch;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CustomerFetchRepository {
	@Autowired
	private EntityManager entityManager;

	public CustomerFetch findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<CustomerFetch> criteria = builder.createQuery(CustomerFetch.class);
		Root<CustomerFetch> root = criteria.from(CustomerFetch.class);
		criteria.select(root).where(builder.equal(root.get("id"), id), builder.equal(root.get("isDeleted"), false));
		// getSingleResult throws NoResultException when the id is absent or soft-deleted rather
		// than returning null.
		return entityManager.createQuery(criteria).getSingleResult();
	}

	public List<CustomerFetch> list() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<CustomerFetch> criteria = builder.createQuery(CustomerFetch.class);
		Root<CustomerFetch> root = criteria.from(CustomerFetch.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		// No ordering is applied, so rows come back in whatever order the database returns them.
		return entityManager.createQuery(criteria).getResultList();
	}

	public Boolean save(CustomerFetch customerFetch) {
		try {
			entityManager.persist(customerFetch);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean update(CustomerFetch customerFetch) {
		try {
			entityManager.merge(customerFetch);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean remove(CustomerFetch obj) {
		try {
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * entityManager.remove needs a managed entity; a detached instance makes it throw
	 * IllegalArgumentException, which is turned into false here.
	 */
	public Boolean delete(CustomerFetch customerFetch) {
		try {
			entityManager.remove(customerFetch);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
