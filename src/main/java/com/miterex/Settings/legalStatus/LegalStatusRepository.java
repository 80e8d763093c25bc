/*
 * Reads and writes LegalStatus rows through the JPA EntityManager, using criteria queries that
 * skip rows whose isDeleted flag is true. Every public method runs in a transaction. Each write
 * method reports success as a Boolean instead of throwing, and prints any exception it catches.
 */
package com.miterex.Settings.legalStatus;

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
public class LegalStatusRepository {

	@Autowired
	private EntityManager entityManager;

	// function to get single legal status object
	public LegalStatus findById(long id) {
		LegalStatus legalStatus = null;
		try {
			CriteriaBuilder builder = entityManager.getCriteriaBuilder();
			CriteriaQuery<LegalStatus> criteria = builder.createQuery(LegalStatus.class);

			Root<LegalStatus> root = criteria.from(LegalStatus.class);
			// Both conditions must hold, so a soft-deleted id behaves like a missing one.
			criteria.select(root).where(builder.equal(root.get("legalStatusId"), id),
					builder.equal(root.get("isDeleted"), false));

			// getSingleResult throws when no row or more than one row matches; the catch turns
			// that into a null return.
			legalStatus = entityManager.createQuery(criteria).getSingleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return legalStatus;
	}

	// function to get legal status list
	public List<LegalStatus> list() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<LegalStatus> criteria = builder.createQuery(LegalStatus.class);

		Root<LegalStatus> root = criteria.from(LegalStatus.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		criteria.orderBy(builder.asc(root.get("name")));
		return entityManager.createQuery(criteria).getResultList();
	}

	// function to save legal status
	public Boolean save(LegalStatus legalStatus) {
		try {
			// persist expects an entity that is not yet stored; the service routes here only when
			// the id is null.
			entityManager.persist(legalStatus);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	// function to update legal status
	public Boolean update(LegalStatus legalStatus) {
		try {
			// merge copies every field of the given object onto the stored row, so fields the
			// caller left null overwrite stored values.
			entityManager.merge(legalStatus);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	// function to soft delete legal status by changing is_deleted property
	public Boolean remove(LegalStatus obj) {
		try {
			// The caller's object is changed in place before being merged, and the row stays in
			// the table.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	// function to delete legal object from the db
	public Boolean delete(LegalStatus legalStatus) {
		try {
			entityManager.remove(legalStatus);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

}
