/*
 * Stores and loads the ILC child rows for one corporate through the Hibernate Session behind the
 * JPA EntityManager. Saving replaces the whole set: it deletes every row for the corporate, saves
 * the submitted list, flushes, then records an audit entry. Loading rebuilds a DTO from a criteria
 * query on the same corporate id.
 */
package com.miterex.particularsOfConcernedIlcs;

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
public class ParticularsOfConcernedIlcsDao {

	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;

	public boolean save(ParticularsOfConcernedIlcsDto particularsOfConcernedIlcsDto) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// Deleting first makes the submitted list the complete new state, so any row left out
			// of childList is removed rather than kept.
			Query deleteQuery = session
					.createNativeQuery("DELETE FROM particulars_of_concerned_ilcs WHERE corporate_id = ?");
			deleteQuery.setParameter(1, particularsOfConcernedIlcsDto.getGeneralInfo().getCorporateId());
			deleteQuery.executeUpdate();
			for (ParticularsOfConcernedIlcsChildEntity entity : particularsOfConcernedIlcsDto.getChildList()) {
				// Each child gets the DTO's GeneralInfo, so its corporate_id matches the id that
				// was just deleted by.
				entity.setGeneralInfo(particularsOfConcernedIlcsDto.getGeneralInfo());
				// Rows arriving with an id also get modified fields; both branches stamp createdBy
				// and set createdDate to now.
				if(entity.getId() != null) {
					entity.setModifiedBy(particularsOfConcernedIlcsDto.getModifiedBy());
					entity.setModifiedDate(new Date());
					entity.setCreatedBy(particularsOfConcernedIlcsDto.getCreatedBy());
					entity.setCreatedDate(new Date());
				} else {
					entity.setCreatedBy(particularsOfConcernedIlcsDto.getCreatedBy());
					entity.setCreatedDate(new Date());
				}
				session.save(entity);
			}
			// Flushing sends the pending inserts to the database before the audit entry is saved.
			session.flush();
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(particularsOfConcernedIlcsDto.getCreatedDate());
			auditTrailLog.setUserId(particularsOfConcernedIlcsDto.getCreatedBy());
			auditTrailLog.setTapName("PARTICULARS OF CONCERNED ILCS");
			auditTrailLog.setGeneralInfo(particularsOfConcernedIlcsDto.getGeneralInfo());
			// The detail text is the Lombok-generated toString of the DTO, which includes the
			// child list.
			auditTrailLog.setDetailDoc(particularsOfConcernedIlcsDto.toString());
			logService.save(auditTrailLog);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public ParticularsOfConcernedIlcsDto list(int cid) {
		Session session = entityManager.unwrap(Session.class);
		ParticularsOfConcernedIlcsDto particularsOfConcernedIlcsDto = new ParticularsOfConcernedIlcsDto();
		try {
			Criteria criteria = session.createCriteria(ParticularsOfConcernedIlcsChildEntity.class);
			criteria.add(Restrictions.eq("generalInfo.corporateId", cid));
			List<ParticularsOfConcernedIlcsChildEntity> childList = criteria.list();
			// The returned GeneralInfo is a new object carrying only the corporate id, not the
			// stored record.
			particularsOfConcernedIlcsDto.setGeneralInfo(new GeneralInfo());
			particularsOfConcernedIlcsDto.getGeneralInfo().setCorporateId(cid);
			particularsOfConcernedIlcsDto.setChildList(childList);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return particularsOfConcernedIlcsDto;
	}

}
