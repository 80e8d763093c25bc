/*
 * Coordinates saving and reading a corporate's bank-history headers. A save first deletes the
 * requested ids, children then headers. It then upserts the submitted headers with their cascaded
 * children and writes one audit-trail entry per saved header, all in one Spring transaction. Reads
 * return a corporate's headers in the same wrapper shape the client submits.
 */
package com.miterex.nameOfPreviousPresentBanks;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NameOfPreviousPresentBanksService {
	
	@Autowired
	private NameOfPreviousPresentBanksDao dao;
	
	@Autowired
	private NameOfPreviousPresentBanksChildDao childDao;
	
	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public NameOfPreviousPresentBanksWrapper save(NameOfPreviousPresentBanksWrapper reqEntity) {
		try {
			if(reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
				// deletes the listed entries together with their child rows
				deleteData(reqEntity.getToBeDeletedIds());
			}
			// saveAll inserts headers without an id and merges those that have one. The returned
			// managed instances carry generated ids and are echoed back. A null list fails here
			// and is rethrown below.
			List<NameOfPreviousPresentBanks> savedEntities = dao.saveAll(reqEntity.getNameOfPreviousPresentBanks());
			saveAuditTrailList(savedEntities);
			return new NameOfPreviousPresentBanksWrapper(savedEntities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Rethrowing as an unchecked exception makes the @Transactional proxy roll back the
			// deletes and saves already made.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Children are deleted before headers so that no child row still refers to a header being
	 * removed.
	 */
	private void deleteData(List<Long> toBeDeletedIds) {
		childDao.deleteAllByIds(toBeDeletedIds);
		dao.deleteAllByIds(toBeDeletedIds);
	}

	/**
	 * Writes one audit entry per header, using that header's own date, user and GeneralInfo, with
	 * the entity's toString as the detail text.
	 */
	private void saveAuditTrailList(List<NameOfPreviousPresentBanks> savedEntities) {
		for(NameOfPreviousPresentBanks entity : savedEntities) {
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Name of Previous and Present Banks");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
		
	}

	public NameOfPreviousPresentBanksWrapper get(Integer cid) {
		try {
			List<NameOfPreviousPresentBanks> entities = dao.findAllByCorporateId(cid);
			return new NameOfPreviousPresentBanksWrapper(entities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Failures are logged and turned into null instead of being thrown to the caller.
			return null;
		}
	}

}
