/*
 * Data access for GuarantorBusiness, built on the Hibernate Session unwrapped from the shared
 * EntityManager. save swaps a corporate's whole set of rows for the submitted list and writes one
 * audit entry. list and guarantorBusinessDelete both find rows through a GeneralInfo that has only
 * corporateId set. The class-level transaction spans each method, so the delete and inserts in
 * save commit or roll back together.
 */
package com.miterex.businessinfo;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class BusinessInfoDao {

	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;

	/**
	 * The list must be non-empty and every element must belong to the same corporate. With an
	 * empty list, get(0) throws inside the try, the transaction is marked for rollback and false
	 * is returned.
	 */
	public boolean save(List<GuarantorBusiness> guarantorBusinesses) {
		for(int i=0;i<guarantorBusinesses.size();i++) {
			System.out.println("guarantor --------"+guarantorBusinesses.get(i));
		}
		Session session = entityManager.unwrap(Session.class);
		try {
			// replace all existing entries of this corporate with the submitted list
			SQLQuery query = session.createSQLQuery(
					"delete from GUARANTOR_BUSINESS where CORPORATE_ID=:cid");
			// Only the first element's corporate is cleared, so elements naming other corporates
			// are inserted next to their existing rows.
			query.setParameter("cid", guarantorBusinesses.get(0).getGeneralInfo().getCorporateId());
			// This native delete skips Hibernate cascades. Child BusinessInfo rows go only through
			// the database foreign key that @OnDelete on GuarantorBusiness declares.
			query.executeUpdate();
			for (int i = 0; i < guarantorBusinesses.size(); i++) {
				session.save(guarantorBusinesses.get(i));
				// Flushing after each save runs that insert at once, so a failing row throws here
				// inside the try.
				session.flush();
			}
			
			if (guarantorBusinesses.size() > 0) {
				AuditTrailLog auditTrailLog=new AuditTrailLog();
				auditTrailLog.setCreatedDate(guarantorBusinesses.get(0).getCreatedDate());
				auditTrailLog.setUserId(guarantorBusinesses.get(0).getCreatedBy());
				auditTrailLog.setTapName("Business Info");
				auditTrailLog.setGeneralInfo(guarantorBusinesses.get(0).getGeneralInfo());
				auditTrailLog.setDetailDoc(guarantorBusinesses.toString());
				logService.save(auditTrailLog);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// No exception leaves the method, so this flag is what makes the class-level
			// transaction undo the delete and any inserts.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}

	}
	
	/**
	 * Integer.parseInt runs outside the try, so a non-numeric cid throws NumberFormatException to
	 * the caller. A query error instead returns null, not an empty list.
	 */
	public List<GuarantorBusiness>  list(String cid){
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(cid));
		
		try {
			Criteria criteria = session.createCriteria(GuarantorBusiness.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			List<GuarantorBusiness> businessInfos = criteria.list();
			return businessInfos;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A bulk JPA delete that bypasses the persistence context and cascades. It returns true
	 * whether or not any rows matched, and unlike save it does not mark the transaction for
	 * rollback on failure.
	 */
	public boolean guarantorBusinessDelete(int gid) {
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		try {
			CriteriaBuilder cb = entityManager.getCriteriaBuilder();

			CriteriaDelete<GuarantorBusiness> delete = cb.createCriteriaDelete(GuarantorBusiness.class);
			Root e = delete.from(GuarantorBusiness.class);
			delete.where(cb.equal(e.get("generalInfo"), generalInfo));
			entityManager.createQuery(delete).executeUpdate();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
