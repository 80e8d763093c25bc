/*
 * Reads and writes StrengthAndWeakness rows through a JPA EntityManager and Criteria queries,
 * treating rows whose isDeleted flag is true as gone. Class-level @Transactional wraps each public
 * method in a transaction. The write methods catch exceptions, print them and return false instead
 * of throwing, so callers must check the Boolean. After persisting a new row, save also records an
 * AuditTrailLog entry through AuditTrailLogService.
 */
package com.miterex.strengthweakness;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class StrengthAndWeaknessRepository {

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	/**
	 * Finds {@link StrengthAndWeakness} by unique id
	 * 
	 * @return {@link StrengthAndWeakness}
	 * @param id unique id (primary key)
	 */

	public StrengthAndWeakness findById(Long id) {
		// Lookup is by both id and isDeleted = false, so a soft-deleted row is treated as not
		// found.
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<StrengthAndWeakness> criteria = builder.createQuery(StrengthAndWeakness.class);
		Root<StrengthAndWeakness> root = criteria.from(StrengthAndWeakness.class);
		StrengthAndWeakness strengthAndWeakness = null;

		try {
			criteria.select(root).where(
					builder.equal(root.get("st_wk_id"), id),
					builder.equal(root.get("isDeleted"), false)
			);
			strengthAndWeakness = entityManager.createQuery(criteria).getSingleResult();
		} catch (Exception e) {
			// getSingleResult throws when no live row matches; the catch turns that into a null
			// return, so callers must check for null.
			e.printStackTrace();
		}
		return strengthAndWeakness;
	}

	/**
	 * Finds all {@link StrengthAndWeakness} that are not deleted
	 * 
	 * @return list of {@link StrengthAndWeakness}
	 */

	public List<StrengthAndWeakness> list() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<StrengthAndWeakness> criteria = builder.createQuery(StrengthAndWeakness.class);
		Root<StrengthAndWeakness> root = criteria.from(StrengthAndWeakness.class);
		// Only the isDeleted test is applied and no ordering is set, so rows come back in whatever
		// order the database returns.
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));

		return entityManager.createQuery(criteria).getResultList();
	}

	/**
	 * Saves given {@link StrengthAndWeakness} into Database
	 * 
	 * @return {@link Boolean}
	 * @param obj Object is required.
	 */

	public Boolean save(@Valid StrengthAndWeakness obj) {
		try {
			entityManager.persist(obj);

			// The audit entry is built only after persist returns without throwing, and it copies
			// the creator, creation date and GeneralInfo from obj.
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(obj.getCreatedDate());
			auditTrailLog.setUserId(obj.getCreatedBy());
			auditTrailLog.setTapName("Strength & Weakness");
			auditTrailLog.setGeneralInfo(obj.getGeneralInfo());
			// detailDoc holds the Lombok toString of obj: its own fields plus the linked
			// GeneralInfo. BaseInfo fields are left out because @ToString does not call super.
			auditTrailLog.setDetailDoc(obj.toString());
			logService.save(auditTrailLog);

			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Update given {@link StrengthAndWeakness} into Database
	 * 
	 * @return {@link Boolean}
	 * @param obj Object is required.
	 */

	public Boolean update(@Valid StrengthAndWeakness obj) {
		try {
			// merge copies obj's state onto a managed instance and leaves obj detached. Unlike
			// save, it writes no audit entry.
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Marks given {@link StrengthAndWeakness} as deleted
	 * 
	 * @return {@link Boolean}
	 * @param obj Object is required.
	 */

	public Boolean remove(StrengthAndWeakness obj) {
		try {
			// Soft delete: the flag is set on the passed object and then merged, so the row stays
			// in the table but findById and list skip it from then on.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Deletes given {@link StrengthAndWeakness} from Database
	 * 
	 * @return {@link Boolean}
	 * @param obj Object is required.
	 */

	public Boolean delete(StrengthAndWeakness obj) {
		try {
			// Hard delete: EntityManager.remove accepts only managed entities, so a detached obj
			// raises IllegalArgumentException, which is caught and reported as false.
			entityManager.remove(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
