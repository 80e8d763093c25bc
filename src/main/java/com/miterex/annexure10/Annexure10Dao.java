/*
 * Stores and reads Annexure 10 data per corporate id through the Hibernate Session behind the JPA
 * EntityManager, with Annexure10Dto itself as the mapped entity. save deletes every existing row
 * for the corporate id, inserts one new row and then writes an audit-trail entry. list reads back
 * at most one row, copied into a new object. Each call runs in its own transaction through the
 * class-level @Transactional, and both methods catch exceptions, reporting them as false or an
 * empty object.
 */
package com.miterex.annexure10;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class Annexure10Dao {

	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;
	
	public boolean save(Annexure10Dto dto) {
		Annexure10Dto entity;
		Session session = this.entityManager.unwrap(Session.class);
		try {
			// A null generalInfo throws here, before anything is deleted, and save returns false;
			// otherwise all earlier rows for this corporate id are removed, so one save leaves
			// exactly one row.
			Query deleteData = session.createNativeQuery("DELETE FROM annexure_10 WHERE corporate_id = ?");
			deleteData.setParameter(1, dto.getGeneralInfo().getCorporateId());
			deleteData.executeUpdate();
			// Fields are copied one by one, so a property added to Annexure10Dto is only stored
			// once it is also copied here.
			entity = new Annexure10Dto();

			entity.setId(dto.getId());
			entity.setNameOfTheParty(dto.getNameOfTheParty());
			entity.setBusinessAddress(dto.getBusinessAddress());
			entity.setOfficeAddress(dto.getOfficeAddress());
			entity.setFactoryAddress(dto.getFactoryAddress());

			entity.setContactPerson(dto.getContactPerson());
			entity.setDateOfVisit(dto.getDateOfVisit());
			entity.setVisitingOfficers(dto.getVisitingOfficers());
			entity.setPurposeOfVisit(dto.getPurposeOfVisit());
			entity.setParticularsOfTheFactory(dto.getParticularsOfTheFactory());
			entity.setAreaOfTheFactory(dto.getAreaOfTheFactory());
			entity.setFactoryPremisesStatus(dto.getFactoryPremisesStatus());
			entity.setProductionTradingItems(dto.getProductionTradingItems());
			entity.setProductionCapacity(dto.getProductionCapacity());
			entity.setDetailsOfMachinery(dto.getDetailsOfMachinery());
			entity.setDetailsOfManpower(dto.getDetailsOfManpower());
			entity.setTotalAssets(dto.getTotalAssets());
			entity.setTotalLiability(dto.getTotalLiability());
			entity.setSecurityOffered(dto.getSecurityOffered());
			entity.setComments(dto.getComments());
			entity.setGeneralInfo(dto.getGeneralInfo());
			entity.setCreatedBy(dto.getCreatedBy());
			entity.setCreatedDate(dto.getCreatedDate());
			
			session.save(entity);
			// Flushing forces the insert now, so a database error lands in the catch and returns
			// false before any audit entry is written.
			session.flush();
			
			// The audit entry reuses the request's createdBy and createdDate and is tagged
			// "ANNEXURE 10" for this corporate record.
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(dto.getCreatedDate());
			auditTrailLog.setUserId(dto.getCreatedBy());
			auditTrailLog.setTapName("ANNEXURE 10");
			auditTrailLog.setGeneralInfo(dto.getGeneralInfo());
			logService.save(auditTrailLog);
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public Annexure10Dto list(int cid) {
		Session session = this.entityManager.unwrap(Session.class);
		Annexure10Dto dto = new Annexure10Dto();
		try {
			// The restriction walks the generalInfo association to its corporateId;
			// setMaxResults(1) stops uniqueResult from throwing when several rows exist.
			Criteria parentCriteria = session.createCriteria(Annexure10Dto.class);
			parentCriteria.add(Restrictions.eq("generalInfo.corporateId", cid));
			parentCriteria.setMaxResults(1);
			Annexure10Dto parentEntity = (Annexure10Dto) parentCriteria.uniqueResult();
			if (parentEntity != null) {
				// The copy is shallow, so nested objects such as generalInfo are shared with the
				// loaded entity.
				BeanUtils.copyProperties(parentEntity, dto);
			}
			// With no stored row, e.g. list(42), the result is blank except
			// generalInfo.corporateId = 42, so a form posted back to save still carries its
			// corporate id.
			if (dto.getGeneralInfo() == null) {
				GeneralInfo generalInfo = new GeneralInfo();
				generalInfo.setCorporateId(cid);
				dto.setGeneralInfo(generalInfo);
			}
			return dto;
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike the empty-result path, this fallback has no generalInfo.
			return new Annexure10Dto();
		}
	}
	
}
