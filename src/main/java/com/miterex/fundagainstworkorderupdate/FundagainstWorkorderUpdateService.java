/*
 * Reads and replaces work-order funding rows for a GeneralInfo. save treats the incoming list as
 * the complete set for one GeneralInfo. In one transaction it deletes the existing rows, records
 * an audit entry and then inserts the new rows, so a runtime failure also undoes the delete.
 */
package com.miterex.fundagainstworkorderupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FundagainstWorkorderUpdateService {

	@Autowired
	private FundagainstWorkorderUpdateRepository repository;
	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public List<FundagainstWorkorderUpdate> save(List<FundagainstWorkorderUpdate> fundagainstWorkorderUpdates) {
		if(fundagainstWorkorderUpdates.size() > 0) {
			// Only the first element's GeneralInfo decides which rows are deleted. The other
			// elements are assumed to share it.
			repository.deleteByGeneralInfo(fundagainstWorkorderUpdates.get(0).getGeneralInfo());

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(fundagainstWorkorderUpdates.get(0).getCreatedDate());
			auditTrailLog.setUserId(fundagainstWorkorderUpdates.get(0).getCreatedBy());
			auditTrailLog.setTapName("Fund workorder");
			auditTrailLog.setGeneralInfo(fundagainstWorkorderUpdates.get(0).getGeneralInfo());
			// The audit detail is the list's toString, built from each element's own toString.
			auditTrailLog.setDetailDoc(fundagainstWorkorderUpdates.toString());
			logService.save(auditTrailLog);
		}
		// This also runs for an empty list, which returns an empty list.
		return repository.saveAll(fundagainstWorkorderUpdates);
	}

	public List<FundagainstWorkorderUpdate> findByGenInfo(int gid) {
		// A new GeneralInfo that carries only the corporate id is used as the match value, so the
		// GeneralInfo row is not loaded first.
		GeneralInfo gi = new GeneralInfo();
		gi.setCorporateId(Integer.valueOf(gid));
		return this.repository.findByGeneralInfo(gi);
	}
}
