/*
 * Reads and writes the single repayment setting of a corporate through the Hibernate session
 * behind the JPA EntityManager. findById matches on the GeneralInfo link. save deletes the
 * corporate's earlier row, inserts the new one and records an audit trail entry, all inside the
 * class-level transaction.
 */
package com.miterex.rePayment;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import javax.persistence.EntityManager;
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
public class RepaymentRepository {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public RepayEn findById(String gid) {
	Session session = entityManager.unwrap(Session.class);
	RepayEn repayEn = new RepayEn();
	GeneralInfo generalInfo = new GeneralInfo();
	// Only the corporate id is set, and parseInt runs outside the try. So gid "42" matches the row
	// linked to corporate 42, while a non-numeric gid throws to the caller.
	generalInfo.setCorporateId(Integer.parseInt(gid));
	try {
	    Criteria criteria = session.createCriteria(RepayEn.class);
	    criteria.add(Restrictions.eq("generalInfo", generalInfo));
	    // uniqueResult gives null when no row matches and throws when more than one does; the
	    // catch below turns that exception into null too.
	    repayEn = (RepayEn) criteria.uniqueResult();
	    return repayEn;
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return null;
    }

    public Boolean save(@Valid RepayEn obj) {
	Session session = entityManager.unwrap(Session.class);
	try {

	    // Replace any existing setting of this corporate
	    String sql = "delete from REPAYMENT_SETTING where GENERAL_INFO_CORPORATE_ID = " + obj.getGeneralInfo().getCorporateId();
	    SQLQuery query = session.createSQLQuery(sql);
	    query.executeUpdate();

	    session.save(obj);
	    AuditTrailLog auditTrailLog = new AuditTrailLog();
	    auditTrailLog.setCreatedDate(obj.getCreatedDate());
	    auditTrailLog.setUserId(obj.getCreatedBy());
	    auditTrailLog.setTapName("REPAYMENT");
	    auditTrailLog.setGeneralInfo(obj.getGeneralInfo());
	    // The audit detail is the entity's Lombok toString, a snapshot of the saved fields.
	    auditTrailLog.setDetailDoc(obj.toString());
	    logService.save(auditTrailLog);
	    return true;
	} catch (Exception ex) {
	    ex.printStackTrace();
	    return false;
	}
    }

}
