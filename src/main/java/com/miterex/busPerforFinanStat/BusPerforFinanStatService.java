/*
 * Saves a corporate's statements by replacing whatever was stored before and writing one audit
 * entry, and reads them back by corporate id. The delete, the audit write and the insert run in
 * one transaction, so they commit together.
 */
package com.miterex.busPerforFinanStat;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusPerforFinanStatService {

	@Autowired
	private BusPerforFinanStatRepo repo;

	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public List<BusPerforFinanStat> save(List<BusPerforFinanStat> list) {
		// Only the first element is used. Its GeneralInfo decides which old rows are deleted, and
		// its creation data fills the audit entry, so all elements should share one corporate. An
		// empty list skips both steps.
		if (list.size() > 0) {
			repo.deleteByGeneralInfo(list.get(0).getGeneralInfo());
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(list.get(0).getCreatedDate());
			auditTrailLog.setUserId(list.get(0).getCreatedBy());
			auditTrailLog.setTapName("Business Performance Financial Statements");
			auditTrailLog.setGeneralInfo(list.get(0).getGeneralInfo());
			// The detail text is the Lombok-generated toString of the whole list, children
			// included.
			auditTrailLog.setDetailDoc(list.toString());
			logService.save(auditTrailLog);
		}
		return repo.saveAll(list);
	}

	public List<BusPerforFinanStat> list(int gid) {
		// A new GeneralInfo with only corporateId set is passed as the query parameter.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repo.findByGeneralInfo(generalInfo);
	}
}
