/*
 * Handles a batch in one transaction: it deletes the ids the client listed, saves every entity
 * sent, then writes one audit-log row per saved entity. Errors in save are printed and rethrown as
 * RuntimeException, so all of those writes roll back together. get returns all rows for a
 * corporate id in the same wrapper, but turns any error into null.
 */
package com.miterex.partiBackToBackLC;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PartiBackToBackLCService {
	@Autowired
	private PartiBackToBackLCRepo dao;
	@Autowired
	private AuditTrailLogService logService;


	@Transactional
	public PartiBackToBackLCWrapper save(PartiBackToBackLCWrapper reqEntity) {
		try {
			// Deletes run before saveAll, and a null or empty list skips them entirely.
			if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()){
				deleteData(reqEntity.getToBeDeletedIds());
			}
			// saveAll rejects a null entityList by throwing, which the catch wraps, so any deletes
			// already made are rolled back as well.
			List<PartiBackToBackLC> savedEntities = dao.saveAll(reqEntity.getEntityList());

			saveAuditTrailList(savedEntities);

			return new PartiBackToBackLCWrapper(savedEntities);
		}catch (Exception e){
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	private void deleteData(List<Long> toBeDeletedIds) {
		dao.deleteAllByIds(toBeDeletedIds);
	}


	private void saveAuditTrailList(List<PartiBackToBackLC> savedEntities) {
		for (PartiBackToBackLC entity : savedEntities) {
			GeneralInfo generalInfo = new GeneralInfo();
			// Integer.valueOf throws if corporateId is null or not a whole number, which aborts
			// the whole save.
			generalInfo.setCorporateId(Integer.valueOf(entity.getCorporateId()));
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Particulars of Back To Back LC/ ILC");
			auditTrailLog.setGeneralInfo(generalInfo);
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
	}

	/**
	 * An unknown cid yields a wrapper with an empty list. Only an exception produces null, which
	 * callers cannot tell apart from an empty body.
	 */
	public PartiBackToBackLCWrapper get(String cid) {
		try {
			List<PartiBackToBackLC> entities = dao.findAllByCorporateId(cid);
			return new PartiBackToBackLCWrapper(entities);
		}catch (Exception e){
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

}
