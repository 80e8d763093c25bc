/*
 * EntityManager access for bank-relation labels, with transactions from the class-level
 * annotation. Failures are printed and turned into false or null rather than thrown.
 */
package com.miterex.lebelnamesettings.relationship;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BankRelationRepository {
	@Autowired
	private EntityManager entityManager;

	public Boolean save(BankRelation bankRelation) {
		try {
			entityManager.persist(bankRelation);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean update(BankRelation bankRelation) {
		try {
			// merge copies the given state onto a managed instance and leaves the argument itself
			// detached.
			entityManager.merge(bankRelation);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public BankRelation singlelist() {
		try {
			// The highest relation_id wins, so the most recent insert is returned while ids
			// increase.
			String sql = " SELECT * FROM bank_relation ORDER BY relation_id DESC LIMIT 1";
			Query query = this.entityManager.createNativeQuery(sql, BankRelation.class);
			BankRelation bankRelation = (BankRelation) query.getSingleResult();
			return bankRelation;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty table makes getSingleResult throw NoResultException, which lands here.
		return null;
	}

}
