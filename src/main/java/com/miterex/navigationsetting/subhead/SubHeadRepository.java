/*
 * Criteria-API queries and writes for SubHead through the injected EntityManager. Every query
 * excludes rows whose isDeleted attribute is true. Removal comes in two forms: remove only sets
 * that flag and merges the row, while delete removes it physically. The class-level @Transactional
 * gives each method its own transaction.
 */
package com.miterex.navigationsetting.subhead;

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
public class SubHeadRepository {

	@Autowired
	private EntityManager entityManager;

	/**
	 * getSingleResult throws NoResultException when no non-deleted row matches.
	 */
	public SubHead findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<SubHead> criteria = builder.createQuery(SubHead.class);

		Root<SubHead> root = criteria.from(SubHead.class);

		criteria.select(root).where(builder.equal(root.get("subheadid"), id),
				builder.equal(root.get("isDeleted"), false));

		return (SubHead) entityManager.createQuery(criteria).getSingleResult();
	}

	public List<SubHead> list() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<SubHead> criteria = builder.createQuery(SubHead.class);
		Root<SubHead> root = criteria.from(SubHead.class);

		// both conditions in one where(); a second where() call would replace the first
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false),
				builder.equal(root.get("status"), true));
		criteria.orderBy(builder.asc(root.get("levelSet")));

		return entityManager.createQuery(criteria).getResultList();
	}
	
	public List<SubHead> allNonDeletedList() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<SubHead> criteria = builder.createQuery(SubHead.class);
		Root<SubHead> root = criteria.from(SubHead.class);

		// Unlike list, status is not filtered here, so inactive rows are included.
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		criteria.orderBy(builder.asc(root.get("levelSet")));

		return entityManager.createQuery(criteria).getResultList();
	}

	/**
	 * persist inserts a new instance, and the generated subheadid is then set on that same object.
	 */
	public Boolean save(SubHead subHead) {
		try {
			entityManager.persist(subHead);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * merge copies the state onto a managed instance; the argument itself stays detached.
	 */
	public Boolean update(SubHead subHead) {
		try {
			entityManager.merge(subHead);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Soft delete: it mutates the passed object and merges it, so the row stays in the table but
	 * drops out of every query here.
	 */
	public Boolean remove(SubHead obj) {
		try {
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * entityManager.remove only accepts an instance managed by the current persistence context;
	 * any exception is caught and reported as false.
	 */
	public Boolean delete(SubHead subHead) {
		try {
			entityManager.remove(subHead);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public List<SubHead> listbyId(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<SubHead> criteria = builder.createQuery(SubHead.class);
		Root<SubHead> root = criteria.from(SubHead.class);

		// Passing several predicates to one where() ANDs them together; results are ordered
		// alphabetically by name.
		criteria.select(root).where(builder.equal(root.get("headid"),id),builder.equal(root.get("isDeleted"), false)).orderBy(builder.asc(root.get("name")));
		return entityManager.createQuery(criteria).getResultList();
	}
}
