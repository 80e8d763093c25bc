/*
 * Replaces and reads the liability-position rows of one corporate record. save takes the first
 * row's GeneralInfo as the key, deletes every stored row for it, saves the incoming list and
 * writes one audit entry per saved row, all in one transaction. get builds a GeneralInfo holding
 * only the corporate id and asks the DAO for the matching rows, oldest first.
 */
package com.miterex.presentProposalLiabilityPosition;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PresentProposalLiabilityPositionService {

	@Autowired
	private PresentProposalLiabilityPositionDao presentProposalLiabilityPositionDao;

	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public PresentProposalLiabilityPositionWrapper save(PresentProposalLiabilityPositionWrapper reqEntity) {

		try {
			if (reqEntity.getGetPresentProposalLiabilityPosition() == null || reqEntity.getGetPresentProposalLiabilityPosition().isEmpty()) {
				throw new RuntimeException("No Present Proposal Liability Position found in request");
			}

			// Only the first row's GeneralInfo decides which stored rows are deleted; later rows
			// with a different GeneralInfo are still saved but do not widen the delete.
			GeneralInfo generalInfo = reqEntity.getGetPresentProposalLiabilityPosition().get(0).getGeneralInfo();
			
			if (generalInfo == null) {
				throw new RuntimeException("GeneralInfo is null for the given request");
			}

			// Deleting before saveAll makes save a full replacement: sending two rows where five
			// were stored leaves two.
			presentProposalLiabilityPositionDao.deleteByGeneralInfo(generalInfo);

			List<PresentProposalLiabilityPositionEntity> savedEntities = presentProposalLiabilityPositionDao.saveAll(reqEntity.getGetPresentProposalLiabilityPosition());
						
			saveAuditTrailList(savedEntities);

			return new PresentProposalLiabilityPositionWrapper(savedEntities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Rethrowing as a RuntimeException lets @Transactional roll back the delete and the
			// inserts together.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each entry takes its date and user from the saved row, and the row's toString as detail
	 * text.
	 */
	private void saveAuditTrailList(List<PresentProposalLiabilityPositionEntity> savedEntities) {
		for (PresentProposalLiabilityPositionEntity entity : savedEntities) {
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Import Export Other Bank");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
	}

	public PresentProposalLiabilityPositionWrapper get(Integer cid) {
		try {

			// A GeneralInfo carrying only the corporate id serves as the query key.
			GeneralInfo generalInfo = new GeneralInfo();
			generalInfo.setCorporateId(cid);
			List<PresentProposalLiabilityPositionEntity> entities = presentProposalLiabilityPositionDao.findByGeneralInfoOrderByCreatedDateAsc(generalInfo);
			return new PresentProposalLiabilityPositionWrapper(entities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Failures come back as null, so callers must handle null rather than an exception.
			return null;
		}
	}
}
