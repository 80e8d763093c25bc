/*
 * Saves a corporate's acceptance-liability updates as a full replacement set, logs each save to
 * the audit trail, and reads the updates back by corporate id.
 */
package com.miterex.acceptliabilityupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AcceptliabilityUpdateService {


	@Autowired
	private AcceptliabilityUpdateRepository repository;

	@Autowired
	private AuditTrailLogService logService;
	
	@Transactional
	public List<AcceptliabilityUpdate> save(List<AcceptliabilityUpdate> acceptliabilityUpdates){
		// For an empty list the delete and the log are skipped, and saveAll returns an empty list.
		if (acceptliabilityUpdates.size() > 0) {
			// Only the first element's GeneralInfo is used, so all of that corporate's old rows
			// are deleted before the inserts, in the same transaction.
			repository.deleteByGeneralInfo(acceptliabilityUpdates.get(0).getGeneralInfo());
			AuditTrailLog auditTrailLog = new AuditTrailLog();

			auditTrailLog.setCreatedDate(acceptliabilityUpdates.get(0).getCreatedDate());
			auditTrailLog.setUserId(acceptliabilityUpdates.get(0).getCreatedBy());
			auditTrailLog.setTapName("Acceptance liability");
			auditTrailLog.setGeneralInfo(acceptliabilityUpdates.get(0).getGeneralInfo());
			auditTrailLog.setDetailDoc(acceptliabilityUpdates.toString());

			logService.save(auditTrailLog);
		}

		return repository.saveAll(acceptliabilityUpdates);
	}

	public List<AcceptliabilityUpdate> findByGenInfo(int gid){
		// A new GeneralInfo holding only the corporate id is used as the query parameter.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repository.findByGeneralInfo(generalInfo);
	}
}
