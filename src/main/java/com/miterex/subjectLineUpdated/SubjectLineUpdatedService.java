/*
 * Replaces the whole set of subject line entries for one corporate record, and lists them back.
 * save deletes every row linked to the first element's GeneralInfo, writes one audit entry, then
 * saves the list, all in one transaction. So a failed saveAll does not leave the deletion behind.
 */
package com.miterex.subjectLineUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SubjectLineUpdatedService {

	@Autowired
	private SubjectLineUpdatedRepo subjectLineUpdatedRepo;

	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public List<SubjectLineUpdated> save(List<SubjectLineUpdated> subjectLineUpdateds) {
		// An empty list skips deletion and auditing, and saveAll then saves nothing. Only the
		// first element's GeneralInfo is cleared; for other elements linked elsewhere, old rows
		// stay.
		if (subjectLineUpdateds.size() > 0) {
			subjectLineUpdatedRepo.deleteByGeneralInfo(subjectLineUpdateds.get(0).getGeneralInfo());

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(subjectLineUpdateds.get(0).getCreatedDate());
			auditTrailLog.setUserId(subjectLineUpdateds.get(0).getCreatedBy());
			auditTrailLog.setTapName("Subject line");
			auditTrailLog.setGeneralInfo(subjectLineUpdateds.get(0).getGeneralInfo());
			auditTrailLog.setDetailDoc(subjectLineUpdateds.toString());
			logService.save(auditTrailLog);
		}

		return subjectLineUpdatedRepo.saveAll(subjectLineUpdateds);
	}

	public List<SubjectLineUpdated> list(int gid) {
		// A new GeneralInfo holding only gid as its corporateId is passed as the query parameter
		// for the association.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return subjectLineUpdatedRepo.findByGeneralInfoOrderByIdAsc(generalInfo);
	}
}
