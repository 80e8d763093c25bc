/*
 * Coordinates FDR saves: removes the headers listed for deletion, saves the submitted headers with
 * their children through cascade, and writes one audit entry per saved header, all inside one
 * transaction. Reads return every header of a corporate.
 */
package com.miterex.detailsOfFdr;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DetailsOfFdrService {
	@Autowired
	private DetailsOfFdrDao dao;

	@Autowired
	private DetailsOfFdrChildDao childDao;

	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public DetailsOfFdrWrapper save(DetailsOfFdrWrapper reqEntity) {
		try {
			if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
				deleteData(reqEntity.getToBeDeletedIds());
			}

			// Headers without an id become inserts; the returned list holds the saved instances,
			// which the audit step reads.
			final List<DetailsOfFdr> savedEntities = dao.saveAll(reqEntity.getDetailsOfFdrs());

			saveAuditTrailList(savedEntities);

			return new DetailsOfFdrWrapper(savedEntities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Rethrowing as an unchecked exception makes Spring roll back the deletes and saves
			// already done in this transaction.
			throw new RuntimeException(e);
		}
	}

	private void deleteData(List<Long> toBeDeletedIds) {
		// Children go first because their rows reference the headers being removed.
		childDao.deleteAllByIds(toBeDeletedIds);
		dao.deleteAllByIds(toBeDeletedIds);
	}

	private void saveAuditTrailList(final List<DetailsOfFdr> savedEntities) {
		for (DetailsOfFdr entity : savedEntities) {
			final AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			// Every entry gets the same tab label, whatever the header holds.
			auditTrailLog.setTapName("Details Of FDR(s)/ DPS(s)/ DBDS(s)/ Share securities/ Wage Earners Bond/ Any " +
					"other Financial Securities");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
	}

	public DetailsOfFdrWrapper get(Integer cid) {
		try {
			final List<DetailsOfFdr> entities = dao.findAllByCorporateId(cid);

			return new DetailsOfFdrWrapper(entities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Unlike save, failures here are swallowed and yield null.
			return null;
		}
	}
}
