/*
 * Data access for SubjectLine, built on the EntityManager and its underlying Hibernate Session,
 * mixing JPA criteria, Hibernate criteria and native SQL. Every public method runs in a
 * transaction, so save's delete and insert commit or roll back together. Only findById and list
 * apply the isDeleted flag; getByGid matches rows regardless of it.
 */
package com.miterex.subjectline;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;
import javax.validation.Valid;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class SubjectLineRepositroy{

	@Autowired
	private EntityManager entityManager;

	public SubjectLine findById(Long id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<SubjectLine> criteria = builder.createQuery(SubjectLine.class);
		Root<SubjectLine> root = criteria.from(SubjectLine.class);
		// Preset to an empty SubjectLine. When getSingleResult throws, for no match or for
		// several, the exception is printed and this blank object is returned instead of null.
		SubjectLine subjectLine = new SubjectLine();
		try {
			criteria.select(root).where(builder.equal(root.get("subjectline_id"), id),
					builder.equal(root.get("isDeleted"), false));
		
			subjectLine = entityManager.createQuery(criteria).getSingleResult();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return subjectLine;
	}

	public SubjectLine getByGid(String gid) {
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		// Parsed outside the try, so a non-numeric gid propagates as NumberFormatException instead
		// of yielding null.
		generalInfo.setCorporateId(Integer.parseInt(gid));
		SubjectLine subjectline = new SubjectLine();
		try {
			Criteria criteria = session.createCriteria(SubjectLine.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// uniqueResult gives null when the corporate has no line. It throws when there are
			// several, and the catch below turns that into null.
			subjectline = (SubjectLine)criteria.uniqueResult();
			return subjectline;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public List<SubjectLine> list() {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<SubjectLine> criteria = builder.createQuery(SubjectLine.class);
		Root<SubjectLine> root = criteria.from(SubjectLine.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		return entityManager.createQuery(criteria).getResultList();
	}
	
	// Replaces the corporate's existing subject line with the given one
	public Boolean save(@Valid SubjectLine obj) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// Deleting every row for the corporate before inserting leaves exactly one subject
			// line for it afterwards. A null generalInfo fails here with NullPointerException,
			// which the catch below rethrows.
			String sql = "delete from SUBJECT_LINE where GENERAL_INFO_CORPORATE_ID = "+obj.getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();
			
			// Hibernate's save assigns the generated id to obj itself.
			session.save(obj);	
			return true;
		}
		catch(Exception ex) {
			ex.printStackTrace();
			// Rethrowing as an unchecked exception makes the transaction roll back, so a failed
			// insert also undoes the delete above.
			throw new RuntimeException(ex);
		}
	}

}
