/*
 * Reads and writes ProposalType entities through the JPA EntityManager inside class-level
 * transactions. Reads build Criteria queries that skip rows whose isDeleted is true, and each
 * write method reports failure by returning false instead of throwing.
 */
package com.miterex.Settings.proposaltypes;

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
public class ProposalTypeRepository {
	@Autowired
	private EntityManager entityManager;

	/**
	 * Returns null both when no non-deleted row matches the id and when the query fails, because
	 * the exceptions from getSingleResult are caught here.
	 */
	public ProposalType findById(int id) {
		ProposalType Object = null;
		try {
			CriteriaBuilder builder = entityManager.getCriteriaBuilder();
			CriteriaQuery<ProposalType> criteria = builder.createQuery(ProposalType.class);
			Root<ProposalType> root = criteria.from(ProposalType.class);

			criteria.select(root).where(builder.equal(root.get("proposalTypeId"), id),
					builder.equal(root.get("isDeleted"), false));

			Object = (ProposalType) entityManager.createQuery(criteria).getSingleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Object;
	}

	/**
	 * Only non-deleted rows are returned, sorted by name ascending; an empty table gives an empty
	 * list.
	 */
	public List<ProposalType> list() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<ProposalType> criteria = builder.createQuery(ProposalType.class);
		Root<ProposalType> root = criteria.from(ProposalType.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false))
				.orderBy(builder.asc(root.get("name")));
		return entityManager.createQuery(criteria).getResultList();

	}

	/**
	 * persist takes new entities; existing ones go through update, where merge copies their state
	 * onto the managed instance.
	 */
	public Boolean save(ProposalType obj) {
		try {
			entityManager.persist(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean update(ProposalType obj) {
		try {
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	// Soft delete: only flags the record as deleted
	public Boolean remove(ProposalType obj) {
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
	 * Unlike remove, this deletes the row itself rather than flagging it.
	 */
	public Boolean delete(ProposalType obj) {
		try {
			entityManager.remove(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

}
