/*
 * Stores and reads one background-of-the-business record per corporate id through the Hibernate
 * Session behind the injected EntityManager. save deletes existing rows for the id, inserts a
 * fresh copy of the incoming data, then writes an audit-trail entry. list fetches at most one row
 * for the id and always returns an object. Both methods print any failure and return a fallback
 * value instead of throwing.
 */
package com.miterex.backgroundOfTheBusiness;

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
public class BackgroundOfTheBusinessDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public boolean save(BackgroundOfTheBusiness dto) {
        Session session = entityManager.unwrap(Session.class);
        try {

            // Replace semantics: without this delete, each save would add another row for the same
            // corporate id, and list would return only one of them.
            Query deleteParent = session.createNativeQuery(
                    "DELETE FROM background_of_the_business WHERE corporate_id = ?");
            deleteParent.setParameter(1, dto.getGeneralInfo().getCorporateId());
            deleteParent.executeUpdate();

            // Only the fields copied below are persisted, so any other property on the request
            // body is dropped on this path.
            BackgroundOfTheBusiness entity = new BackgroundOfTheBusiness();
            entity.setId(dto.getId());
            entity.setFamilyBackgroundOfTheBusiness(dto.getFamilyBackgroundOfTheBusiness());
            entity.setBusinessExperience(dto.getBusinessExperience());
            entity.setEducationalQualificationOfTheOwner(dto.getEducationalQualificationOfTheOwner());
            entity.setTrainingOfTheSponsors(dto.getTrainingOfTheSponsors());
            entity.setGeneralInfo(dto.getGeneralInfo());
            entity.setCreatedBy(dto.getCreatedBy());
            entity.setCreatedDate(dto.getCreatedDate());
            session.save(entity);
            // Flushing runs the insert now, so a database error is caught below and reported as
            // false before the audit entry is written.
            session.flush();
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(dto.getCreatedDate());
            auditTrailLog.setUserId(dto.getCreatedBy());
            auditTrailLog.setTapName("Background of the Business");
            auditTrailLog.setGeneralInfo(dto.getGeneralInfo());
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public BackgroundOfTheBusiness list(int cid) {
        Session session = entityManager.unwrap(Session.class);
        BackgroundOfTheBusiness dto = new BackgroundOfTheBusiness();
        try {
            Criteria parentCriteria = session.createCriteria(BackgroundOfTheBusiness.class);
            parentCriteria.add(Restrictions.eq("generalInfo.corporateId", cid));
            // Limiting to one row keeps uniqueResult from throwing if several rows share the
            // corporate id.
            parentCriteria.setMaxResults(1);
            BackgroundOfTheBusiness parentEntity =
                    (BackgroundOfTheBusiness) parentCriteria.uniqueResult();

            // Use BeanUtils to copy each property from parentEntity to dto
            if (parentEntity != null) {
                BeanUtils.copyProperties(parentEntity, dto);
            }
            // Handles both the no-row case and a row with no link, so the caller always gets the
            // id back. For example, cid 7 with nothing stored yields an empty record whose
            // generalInfo.corporateId is 7.
            if (dto.getGeneralInfo() == null) {
                GeneralInfo generalInfo = new GeneralInfo();
                generalInfo.setCorporateId(cid);
                dto.setGeneralInfo(generalInfo);
            }

            return dto;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result has no generalInfo, unlike the normal empty case.
            return new BackgroundOfTheBusiness();
        }
    }


}
