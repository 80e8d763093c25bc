/*
 * Reads and writes AuditTrailInfos rows through the Hibernate Session unwrapped from the injected
 * EntityManager, using the Criteria API for queries. The class-level @Transactional gives each
 * public method a transaction. Every method catches any exception, prints its stack trace and
 * returns a fallback value instead of rethrowing. Callers therefore learn of a failure only from
 * those fallbacks: an empty list, false, or an empty object.
 */
package com.miterex.audittrail;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class AuditTrailDao {
	
	@Autowired
	private EntityManager entityManager;

	public List<AuditTrailInfos> getAuditList() {
		List<AuditTrailInfos> objList = new ArrayList<AuditTrailInfos>();
		try {
			Session session =  entityManager.unwrap(Session.class);
			objList =  session.createCriteria(AuditTrailInfos.class).list();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return objList;
	}

	public boolean saveAuditTrail(AuditTrailInfos auditTrailInfos) {
		String systemip = null;
		boolean save = false;
		try {
			Session session =  entityManager.unwrap(Session.class);
			System.err.println("audit trail info = " + auditTrailInfos.toString());
			session.save(auditTrailInfos);
			// Flushing runs the insert now, so database errors surface inside this try and leave
			// save false.
			session.flush();
			save = true;
			// Clearing detaches the saved entity and anything else loaded in this session.
			session.clear();
			getAuditList();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return save;
	}

	public AuditTrailInfos getById(Long id) {
		AuditTrailInfos auditTrail = new AuditTrailInfos();
		try {
			Session session =  entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(AuditTrailInfos.class);
			criteria.add(Restrictions.eq("id", id));
			// uniqueResult gives null when no row has this id. If an exception occurs, such as
			// more than one match, the empty instance created above is returned instead.
			auditTrail = (AuditTrailInfos)criteria.uniqueResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return auditTrail;
	}

}
