/*
 * Hand-written JPA data access for AccountType using the Criteria API. Both queries require
 * isDeleted to be false, so soft-removed rows disappear from reads. The writes return Boolean,
 * printing and swallowing exceptions instead of throwing. remove only flags a row as deleted,
 * while delete takes it out of the database.
 */
package com.miterex.Settings.accounttypes;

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
public class AccountTypeRepository {

	@Autowired
	private EntityManager entityManager;

	public AccountType findById(int id) {
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<AccountType> criteria = builder.createQuery(AccountType.class);
		Root<AccountType> root = criteria.from(AccountType.class);

		criteria.select(root).where(builder.equal(root.get("accTypeId"), id),
				builder.equal(root.get("isDeleted"), false));

		// getSingleResult throws NoResultException when no undeleted row has this accTypeId, and
		// NonUniqueResultException when several do. The @Repository exception translation turns
		// the first into the EmptyResultDataAccessException that AccountTypeService.findOrNull
		// catches.
		AccountType exampleObj = this.entityManager.createQuery(criteria).getSingleResult();
		return exampleObj;
	}

	public List<AccountType> list() {
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<AccountType> criteria = builder.createQuery(AccountType.class);
		Root<AccountType> root = criteria.from(AccountType.class);

		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		List<AccountType> dataList = this.entityManager.createQuery(criteria).getResultList();
		return dataList;
	}

	public Boolean save(AccountType accountType) {
		try {
			// persist is meant for new entities, which is why AccountTypeService sends only
			// objects without an id here.
			this.entityManager.persist(accountType);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean update(AccountType accountType) {
		try {
			// merge copies the given state onto a managed instance; the object passed in is not
			// itself attached.
			this.entityManager.merge(accountType);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean remove(AccountType obj) {
		try {
			// soft delete: mark as deleted instead of removing the row
			obj.setIsDeleted(true);
			this.entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Hard delete, unlike remove above; AccountTypeService reaches it through deleteById.
	 */
	public Boolean delete(AccountType accountType) {
		try {
			this.entityManager.remove(accountType);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
}
