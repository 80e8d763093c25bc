/*
 * Stores and reads the supplier rows for one corporate record inside a transaction. save replaces
 * the whole set: it makes sure the GeneralInfo has an id, deletes every existing row for that id,
 * inserts each list item anew with audit stamps, then writes an audit log entry. list reads the
 * rows back by corporate id.
 */
package com.miterex.particularsSupplier;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ParticularsSupplierDao {

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	public boolean save(ParticularsSupplierDto particularsSupplierDto) {
		Session session = entityManager.unwrap(Session.class);
		try {
			GeneralInfo generalInfo = particularsSupplierDto.getGeneralInfo();
			// A missing corporate id marks the GeneralInfo as new; saving it first gives it the id
			// that the delete and the children's foreign key need.
			if ((particularsSupplierDto.getGeneralInfo().getCorporateId() == null))
				session.saveOrUpdate(generalInfo);

			// Delete then insert: rows absent from the incoming list are gone after this call, and
			// an empty list leaves none.
			Query query = session.createNativeQuery("DELETE FROM particulars_supplier WHERE corporate_id = ?");
			query.setParameter(1, generalInfo.getCorporateId());
			query.executeUpdate();

			for (ParticularsSupplierChildEntity child : particularsSupplierDto.getChildList()) {
				child.setGeneralInfo(generalInfo);
				// Items arriving with an id also get modifier stamps, but both branches set the
				// creator and a fresh creation time.
				if (child.getId() != null) {
					child.setModifiedBy(particularsSupplierDto.getModifiedBy());
					child.setModifiedDate(new Date());
					child.setCreatedBy(particularsSupplierDto.getCreatedBy());
					child.setCreatedDate(new Date());
				} else {
					child.setCreatedBy(particularsSupplierDto.getCreatedBy());
					child.setCreatedDate(new Date());
				}
				session.save(child);
			}
			// Flushing sends the inserts now, so a database error is caught below and returns
			// false before any audit entry is written.
			session.flush();

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(particularsSupplierDto.getCreatedDate());
			auditTrailLog.setUserId(particularsSupplierDto.getCreatedBy());
			auditTrailLog.setTapName("Particulars of the supplier's");
			auditTrailLog.setGeneralInfo(generalInfo);
			// The detail is the DTO's text form, which lists every child row and the GeneralInfo.
			auditTrailLog.setDetailDoc(particularsSupplierDto.toString());
			logService.save(auditTrailLog);

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns a DTO with a new GeneralInfo holding only the corporate id, plus the matching rows,
	 * empty when none match; null only if the query throws.
	 */
	public ParticularsSupplierDto list(int cid) {
		Session session = entityManager.unwrap(Session.class);

		ParticularsSupplierDto dto = new ParticularsSupplierDto();
		try {

			Criteria criteria = session.createCriteria(ParticularsSupplierChildEntity.class);
			criteria.add(Restrictions.eq("generalInfo.corporateId", cid));

			List<ParticularsSupplierChildEntity> childList = criteria.list();

			dto.setGeneralInfo(new GeneralInfo());
			dto.getGeneralInfo().setCorporateId(cid);
			dto.setChildList(childList);

			return dto;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
