/*
 * Applies a batch of proposal edits in one transaction: listed parents and their children are
 * deleted, the submitted items are saved with cascaded children, and one audit row is written per
 * saved item. Reads pair a corporate's items with its common proposal pin, or return null on any
 * failure.
 */
package com.miterex.detailsOfProposal;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DetailsOfProposalService {

    @Autowired
    private DetailsOfProposalDao dao;
    @Autowired
    private DetailsOfProposalChildDao childDao;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public DetailsOfProposalWrapper save(DetailsOfProposalWrapper reqEntity) {
        try {
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) { // remove records marked for deletion
                deleteData(reqEntity.getToBeDeletedIds());
            }
            // saveAll inserts items without an id and merges the rest; a null list throws and
            // rolls back the deletes.
            List<DetailsOfProposal> savedEntities = dao.saveAll(reqEntity.getDetailsOfProposalList());
            saveAuditTrailList(savedEntities);
            // The pin is not recomputed on save; the response carries the fixed string "0"
            // instead.
            return new DetailsOfProposalWrapper(savedEntities, "0");
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Rethrowing unchecked lets Spring roll the whole transaction back.
            throw new RuntimeException(e);
        }
    }

    private void deleteData(List<Long> toBeDeletedIds) {
        // Children go first, as their rows point at the parents through details_of_proposal.
        childDao.deleteAllByIds(toBeDeletedIds);
        dao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<DetailsOfProposal> savedEntities) {
        for (DetailsOfProposal entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Details of Proposal");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    public DetailsOfProposalWrapper get(Integer cid) {
        try {
            List<DetailsOfProposal> entities = dao.findAllByCorporateId(cid);
            // Null when the corporate has no general_information row; the items list is still
            // returned.
            String commonProposalPin = dao.getCommonProposalPin(cid);
            return new DetailsOfProposalWrapper(entities, commonProposalPin);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
