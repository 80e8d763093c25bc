/*
 * Reads and writes InfoSetting rows. JPA criteria serve id lookups and full lists; Hibernate
 * Criteria on the unwrapped Session serve lookups by head/subhead and by URL. Soft deletion sets
 * isDeleted, which findById and list exclude. allList, infoByHeadSubHead and getByPage do not
 * check that flag. Write methods return false, after printing the stack trace, when their
 * EntityManager call throws.
 */
package com.miterex.navigationsetting.infosettings;

import com.miterex.navigationsetting.head.Head;
import com.miterex.navigationsetting.subhead.SubHead;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class InfoSettingRepository {
	@Autowired
	private EntityManager entityManager;

	public InfoSetting findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<InfoSetting> criteria = builder.createQuery(InfoSetting.class);
		Root<InfoSetting> root = criteria.from(InfoSetting.class);
		// The id match and the not-deleted check are ANDed. getSingleResult throws when no row or
		// more than one row matches.
		criteria.select(root).where(builder.equal(root.get("infosetId"), id),
				builder.equal(root.get("isDeleted"), false));
		return entityManager.createQuery(criteria).getSingleResult();
	}

	/**
	 * Active rows only (status true, not marked deleted), ordered by levelSet.
	 */
	public List<InfoSetting> list() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<InfoSetting> criteria = builder.createQuery(InfoSetting.class);
		Root<InfoSetting> root = criteria.from(InfoSetting.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false), builder.equal(root.get("status"), true));
		criteria.orderBy(builder.asc(root.get("levelSet")));
		return entityManager.createQuery(criteria).getResultList();
	}

	public List<InfoSetting> allList() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<InfoSetting> criteria = builder.createQuery(InfoSetting.class);
		Root<InfoSetting> root = criteria.from(InfoSetting.class);
		// No filter and no ordering: deleted and inactive rows are all included.
		criteria.select(root);
		return entityManager.createQuery(criteria).getResultList();
	}

	public Boolean save(InfoSetting infoSetting) {
		try {
			entityManager.persist(infoSetting);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean update(InfoSetting infoSetting) {
		try {
			entityManager.merge(infoSetting);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean remove(InfoSetting obj) {
		try {
			// Only the flag is set, so the row stays and remains visible to allList.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean delete(InfoSetting infoSetting) {
		try {
			// Deletes the row outright, unlike remove(InfoSetting), which only flags it.
			entityManager.remove(infoSetting);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public List<InfoSetting> infoByHeadSubHead(String headid, String subheadid) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// Builds throwaway Head and SubHead objects holding only their ids. Restrictions.eq on
			// an association compares by identifier, so nothing has to be loaded first.
			Head head = new Head();
			// parseInt throws on null or non-numeric text. The catch then returns null rather than
			// an empty list; for example, headid "3" with subheadid "x" gives null.
			head.setHeadid(Integer.parseInt(headid));
			SubHead subHead = new SubHead();
			subHead.setSubheadid(Integer.parseInt(subheadid));
			Criteria criteria = session.createCriteria(InfoSetting.class);
			criteria.add(Restrictions.eq("head", head));
			criteria.add(Restrictions.eq("subHead", subHead));
			criteria.add(Restrictions.eq("status", true));
			// Only status true is required here, so soft-deleted rows still come back, sorted by
			// infosetId ascending.
			criteria.addOrder(org.hibernate.criterion.Order.asc("infosetId"));
			List<InfoSetting> infoSettings = (List<InfoSetting>) criteria.list();
			return infoSettings;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public InfoSetting getByPage(String page, String gid) {
		Session session = entityManager.unwrap(Session.class);
		// This empty default survives only when the query throws, for example
		// NonUniqueResultException when two rows share the URL. If no row matches, uniqueResult
		// returns null and that null is what callers get.
		InfoSetting infoSetting = new InfoSetting();
		try {
			Criteria criteria = session.createCriteria(InfoSetting.class);
			criteria.add(Restrictions.eq("url", page));
			infoSetting = (InfoSetting) criteria.uniqueResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return infoSetting;
	}
}
