/*
 * JPA and Hibernate data access for AnyException. Reads through the Criteria API skip soft-deleted
 * rows, while lookup by corporate id uses Hibernate criteria without that filter. Saving replaces
 * the stored row: it deletes every row for the same corporate id with native SQL, persists the new
 * one and writes an audit trail entry, all in one transaction from the class-level @Transactional.
 */
package com.miterex.anyexception;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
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
public class AnyExceptionRepositroy {

	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;
	
	public AnyException findById(final Long id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<AnyException> criteria = builder.createQuery(AnyException.class);
		Root<AnyException> root = criteria.from(AnyException.class);
		AnyException exc = null;
		try {
			// Matches on id and isDeleted=false. getSingleResult throws when nothing matches, so
			// the catch turns a missing or deleted id into a null return.
			criteria.select(root).where(builder.equal(root.get("anyex_id"), id),
			builder.equal(root.get("isDeleted"), false));
			exc = entityManager.createQuery(criteria).getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
		return exc;
	}
	
	public AnyException getByGid(final String gid) {
		Session session = (Session) entityManager.unwrap(Session.class);
		// A new GeneralInfo with only the corporate id set is enough for Restrictions.eq on the
		// association. parseInt runs before the try, so a non-numeric gid throws to the caller
		// instead of returning null.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(gid));
		AnyException anyException = new AnyException();
		try {
			Criteria criteria = session.createCriteria(AnyException.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// uniqueResult gives null when no row exists and throws if several do. save keeps at
			// most one row per corporate id, and the catch maps any throw to null.
			anyException = (AnyException) criteria.uniqueResult();
			return anyException;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public List<AnyException> list(){
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<AnyException> criteria = builder.createQuery(AnyException.class);
		Root<AnyException> root = criteria.from(AnyException.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		return entityManager.createQuery(criteria).getResultList();
	}
	
	public Boolean save(@Valid final AnyException obj) {
		Session session = (Session) entityManager.unwrap(Session.class);
		try {
			// Every existing row for this corporate id is removed first, so after save only the
			// new row remains. A null generalInfo throws here.
			String sql = "delete from ANY_EXCEPTION where GENERAL_INFO_CORPORATE_ID = " + obj.getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();
			// Persisting after the delete keeps the new row out of the delete's reach, and persist
			// sets obj's generated id.
			entityManager.persist(obj);
			
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(obj.getCreatedDate());
			auditTrailLog.setUserId(obj.getCreatedBy());
			auditTrailLog.setTapName("Any Exceptions");
			auditTrailLog.setGeneralInfo(obj.getGeneralInfo());
			// The audit detail is the entity's Lombok toString, alongside the creator, date and
			// GeneralInfo copied from obj.
			auditTrailLog.setDetailDoc(obj.toString());
			
			logService.save(auditTrailLog);
			
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Rethrowing unchecked makes the transaction roll back the delete and the insert
			// together.
			throw new RuntimeException(ex);
		}
	}
	
}
