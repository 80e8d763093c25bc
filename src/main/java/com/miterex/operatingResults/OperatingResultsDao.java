/*
 * Data access for operating results through the Hibernate Session unwrapped from the JPA
 * EntityManager. save replaces a corporate's yearly rows: it persists a new GeneralInfo, deletes
 * the old rows by corporate id with native SQL, inserts every child from the DTO, flushes, then
 * writes an audit-trail entry. list loads the rows by corporate id through Criteria and wraps them
 * in a DTO. Both methods swallow exceptions and report failure as false or null.
 */
package com.miterex.operatingResults;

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
public class OperatingResultsDao {

	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;

	public boolean save(OperatingResultsDto operatingResultsDto) {
		Session session = entityManager.unwrap(Session.class);
		try {
			GeneralInfo generalInfo = operatingResultsDto.getGeneralInfo();
			// A null corporate id marks a new corporate, which is persisted first so the delete
			// and the children below have a corporate to refer to.
			if (operatingResultsDto.getGeneralInfo().getCorporateId() == null)
				session.saveOrUpdate(generalInfo);

			// Remove the existing rows of this corporate before saving the new list
			Query query = session.createNativeQuery("DELETE FROM operating_results_last_three_years WHERE corporate_id = ?");
			query.setParameter(1, generalInfo.getCorporateId());
			query.executeUpdate();

			// Every child is saved again after the delete; rows arriving with an id get both
			// modified and created fields reset to now and the DTO's users, new rows only the
			// created fields.
			for (OperatingResultsChildEntity child : operatingResultsDto.getChildList()) {
				child.setGeneralInfo(generalInfo);
				if (child.getId() != null) {
					child.setModifiedBy(operatingResultsDto.getModifiedBy());
					child.setModifiedDate(new Date());
					child.setCreatedBy(operatingResultsDto.getCreatedBy());
					child.setCreatedDate(new Date());
				}
				else {
					child.setCreatedBy(operatingResultsDto.getCreatedBy());
					child.setCreatedDate(new Date());
				}
				session.save(child);
			}
			// Flushing executes the pending inserts here, so SQL errors are raised inside the try
			// and end in false before any audit entry is written.
			session.flush();
			
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(operatingResultsDto.getCreatedDate());
			auditTrailLog.setUserId(operatingResultsDto.getCreatedBy());
			auditTrailLog.setTapName("Operating results of last three years");
			auditTrailLog.setGeneralInfo(generalInfo);
			// The detail text is the DTO's Lombok-generated toString over its childList and
			// generalInfo fields.
			auditTrailLog.setDetailDoc(operatingResultsDto.toString());
			logService.save(auditTrailLog);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}


	public OperatingResultsDto list(int cid) {
		Session session = entityManager.unwrap(Session.class);
		OperatingResultsDto dto = new OperatingResultsDto();
		try {
			Criteria criteria = session.createCriteria(OperatingResultsChildEntity.class);
			// The property path filters on the joined GeneralInfo's corporateId, the corporate_id
			// column.
			criteria.add(Restrictions.eq("generalInfo.corporateId", cid));
			List<OperatingResultsChildEntity> childList = criteria.list();
			// The returned DTO carries a GeneralInfo holding only the requested id, not the stored
			// corporate data.
			dto.setGeneralInfo(new GeneralInfo());
			dto.getGeneralInfo().setCorporateId(cid);
			dto.setChildList(childList);
			return dto ;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
