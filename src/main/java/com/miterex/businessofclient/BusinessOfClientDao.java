/*
 * Stores and reads BusinessOfClient records through the Hibernate Session behind the JPA
 * EntityManager. Saving deletes every existing row for the record's corporate id, inserts the new
 * record and writes an AuditTrailLog entry. Lookup matches on the linked GeneralInfo. Both methods
 * run in a class-level transaction and turn errors into false or null.
 */
package com.miterex.businessofclient;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * This class is dao implement to interact with the database.
 * 
 *
 */
@Repository
@Transactional
@SuppressWarnings("deprecation")
public class BusinessOfClientDao {

	@Autowired
	private EntityManager entityManager;
	@Autowired
	private AuditTrailLogService logService;

	/**
	 * This method replaces the business of client stored for the corporate unique id
	 * and writes an audit trail entry
	 * 
	 * @param businessOfClient is the object class defined
	 * @return true when saved, false on any error
	 */
	public boolean save(BusinessOfClient businessOfClient) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// Removing all rows for this corporate id first keeps at most one record per client,
			// which the uniqueResult lookup in get relies on.
			String sql = "delete from BUSINESS_OF_CLIENT " + "where GENERAL_INFO_CORPORATE_ID="
					+ businessOfClient.getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();
			session.save(businessOfClient);
			// Flushing sends the insert before the audit entry is written, so SQL errors surface
			// inside this try.
			session.flush();
			
			AuditTrailLog auditTrailLog= new AuditTrailLog();
			// The audit entry takes the creation date and creator inherited by the saved record.
			auditTrailLog.setCreatedDate(businessOfClient.getCreatedDate());
			auditTrailLog.setUserId(businessOfClient.getCreatedBy());
			auditTrailLog.setTapName("Details Business of the client");
			auditTrailLog.setGeneralInfo(businessOfClient.getGeneralInfo());
			// Lombok's toString of the whole record, including its generalInfo field, is kept as
			// the audit detail.
			auditTrailLog.setDetailDoc(businessOfClient.toString());
			logService.save(auditTrailLog);
			return true;
		} catch (Exception e) {
			// Any failure, from the delete through the audit write, is only printed and reported
			// to the caller as false.
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * This method returns the business of client based on the corporate unique id
	 * 
	 * @param cid for corporate id
	 * @return the business of client, or null if none is found or an error occurs
	 */
	public BusinessOfClient get(String cid) {
		Session session = entityManager.unwrap(Session.class);
		// Only the corporate id is set, since an equality restriction on an association compares
		// identifiers, and the general_info_corporate_id column shows corporateId is GeneralInfo's
		// identifier.
		GeneralInfo generalInfo = new GeneralInfo();
		// This parse runs outside the try, so a non-numeric cid throws NumberFormatException to
		// the caller instead of returning null.
		generalInfo.setCorporateId(Integer.parseInt(cid));
		try {
			Criteria criteria = session.createCriteria(BusinessOfClient.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// uniqueResult gives null for no match and throws for more than one row, which the
			// catch below turns into null.
			BusinessOfClient businessOfClient = (BusinessOfClient) criteria.uniqueResult();
			return businessOfClient;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
