/*
 * Saves and reads the experience entries of one corporate record. save runs in one Spring
 * transaction: it deletes the listed entries (children before parents), saves the submitted list
 * with its cascading children, then writes one audit trail entry per saved entity. get returns the
 * entries for a corporate id, wrapped for the controller.
 */
package com.miterex.experienceAndExpertise;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExperienceAndExpertiseService {

    @Autowired
    private ExperienceAndExpertiseDao dao;

    @Autowired
    private ExperienceAndExpertiseChildDao childDao;

    @Autowired
    private AuditTrailLogService logService;


    /**
     * Deletion runs before saveAll, so an id can be removed and the list saved in one request.
     */
    @Transactional
    public ExperienceAndExpertiseWrapper save(ExperienceAndExpertiseWrapper reqEntity) {
        try {
            //deleting from database
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty())
                deleteData(reqEntity.getToBeDeletedIds());

            //Saving model into database and returning back to controller
            List<ExperienceAndExpertise> savedEntities = dao.saveAll(reqEntity.getExperienceAndExpertiseList());
            // Audit entries read createdDate and createdBy from the entities that saveAll returns.
            saveAuditTrailList(savedEntities);
            return new ExperienceAndExpertiseWrapper(savedEntities);

        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();

            // Rethrowing unchecked makes Spring roll back the deletes and saves made so far.
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: ids [5] first deletes child rows whose experience_and_expertise_child_id is 5, then
     * parent 5; deleting the parent first would leave those rows still referencing it.
     */
    private void deleteData(List<Long> toBeDeletedIds) {
        childDao.deleteAllByIds(toBeDeletedIds);
        dao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<ExperienceAndExpertise> savedEntities) {
        for (ExperienceAndExpertise entity : savedEntities) {
            var auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            // Fixed tab label that identifies this section in the audit trail.
            auditTrailLog.setTapName("Experience and Expertise of Proprietor/ Partners/ Directors/ Trustees/ Others of the Company/ Firm");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    public ExperienceAndExpertiseWrapper get(Integer cid) {
        try {

            //Fetching models from database and returning back to controller
            List<ExperienceAndExpertise> entities = dao.findAllByCorporateId(cid);
            return new ExperienceAndExpertiseWrapper(entities);

        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();

            // On failure the controller receives null instead of a wrapper; no result gives a
            // wrapper with an empty list.
            return null;
        }
    }
}
