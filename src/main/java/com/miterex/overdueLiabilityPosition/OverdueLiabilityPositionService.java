/*
 * Applies one batch change to a corporate's overdue liability positions. Listed ids are deleted
 * along with their children, the given positions are inserted or updated, and each saved position
 * gets an audit entry. save rethrows failures as RuntimeException, while get returns null.
 */
package com.miterex.overdueLiabilityPosition;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OverdueLiabilityPositionService {
    @Autowired
    private OverdueLiabilityPositionDao dao;

    @Autowired
    private OverdueLiabilityPositionChildDao childDao;

    @Autowired
    private AuditTrailLogService logService;


    public OverdueLiabilityPositionWrapper save(OverdueLiabilityPositionWrapper reqEntity){
        try{

            // A null or empty id list skips the deletes, which also keeps an empty IN () out of
            // both queries.
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()){
                deleteData(reqEntity.getToBeDeletedIds());
            }

            // saveAll inserts entries without an id and merges those with one; the cascade carries
            // each childList along, and orphan removal drops children no longer listed.
            List<OverdueLiabilityPosition> savedEntities = dao.saveAll(reqEntity.getOverdueLiabilityPositions());

            saveAuditTrailList(savedEntities);

            return new OverdueLiabilityPositionWrapper(savedEntities);
        }catch (Exception e){
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void deleteData(List<Long> toBeDeletedIds){
        // Children go first because the parent delete is a bulk query that ignores the cascade;
        // deleting parents first would leave child rows still pointing at them.
        childDao.deleteAllByIds(toBeDeletedIds);
        dao.deleteAllByIds(toBeDeletedIds);
    }


    private void saveAuditTrailList(List<OverdueLiabilityPosition> savedEntities) {
        for (OverdueLiabilityPosition entity: savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Client Application");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }


    public OverdueLiabilityPositionWrapper get(Integer cid){
        try{
            List<OverdueLiabilityPosition> entities = dao.findAllByCorporateId(cid);
            return new OverdueLiabilityPositionWrapper(entities);
        }catch (Exception e){
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }
}
