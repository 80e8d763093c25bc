/*
 * Replaces and reads the single lacking-of-papers record per corporate id through the Hibernate
 * session. save deletes the rows for the posted company, copies the posted fields into a fresh
 * entity, inserts it and writes an audit entry without detail text. list always returns an object
 * and fills in a GeneralInfo with the requested id when none was loaded, so callers can rely on
 * getGeneralInfo().
 */
package com.miterex.lackingOfPapers;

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
public class LackingOfPapersDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(LackingOfPapers dto) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // Clears every earlier row for this company so the insert below leaves a single one; a
            // null GeneralInfo throws here, and save then returns false.
            Query deleteParent = session.createNativeQuery("DELETE FROM lacking_of_papers WHERE corporate_id = ?");
            deleteParent.setParameter(1, dto.getGeneralInfo().getCorporateId());
            deleteParent.executeUpdate();

            // Only these five fields are carried over from the request body into the new entity
            // before saving.
            LackingOfPapers entity = new LackingOfPapers();
            entity.setId(dto.getId());
            entity.setLackingOfPapersDetails(dto.getLackingOfPapersDetails());
            entity.setGeneralInfo(dto.getGeneralInfo());
            entity.setCreatedBy(dto.getCreatedBy());
            entity.setCreatedDate(dto.getCreatedDate());

            session.save(entity);
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(dto.getCreatedDate());
            auditTrailLog.setUserId(dto.getCreatedBy());
            auditTrailLog.setTapName("Lacking of Papers ");
            auditTrailLog.setGeneralInfo(dto.getGeneralInfo());
            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public LackingOfPapers list(int cid) {
        Session session = entityManager.unwrap(Session.class);
        LackingOfPapers dto = new LackingOfPapers();
        try {
            // Parent
            Criteria parentCriteria = session.createCriteria(LackingOfPapers.class);
            parentCriteria.add(Restrictions.eq("generalInfo.corporateId", cid));
            // Capping the query at one row keeps uniqueResult from throwing when duplicates exist.
            parentCriteria.setMaxResults(1);

            LackingOfPapers parentEntity = (LackingOfPapers) parentCriteria.uniqueResult();
            if (parentEntity != null) {
                // Copies every matching bean property, including id and GeneralInfo, from the
                // loaded entity into the returned object.
                BeanUtils.copyProperties(parentEntity, dto);
            }

            if (dto.getGeneralInfo() == null) {
                GeneralInfo generalInfo = new GeneralInfo();
                generalInfo.setCorporateId(cid);
                dto.setGeneralInfo(generalInfo);
            }

            return dto;
        } catch (Exception e) {
            e.printStackTrace();
            return new LackingOfPapers();
        }
    }
}
