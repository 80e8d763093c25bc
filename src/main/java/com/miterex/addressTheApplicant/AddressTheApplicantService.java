/*
 * Saves address records and sanction advice parties by deleting everything stored for the same
 * GeneralInfo, writing an audit entry, and then inserting the given objects. Reads take a bare
 * corporate id and wrap it in a transient GeneralInfo that serves as the query key.
 */
package com.miterex.addressTheApplicant;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AddressTheApplicantService {

	@Autowired
	private AddressTheApplicantRepo repo;

	@Autowired
	private SanctionAdvicePartyRepo sanctionAdvicePartyRepo;
	
	@Autowired
	private AuditTrailLogService logService;
	
	@Transactional
	public List<AddressTheApplicant> save(List<AddressTheApplicant> list) {
		// Only the first element's GeneralInfo decides which rows are deleted, so one call covers
		// one corporate. An empty list skips both the delete and the audit, and saveAll then
		// returns an empty list.
		if (list.size() > 0) {
			// The delete must run before saveAll in this transaction, or the previous rows would
			// remain beside the new ones.
			repo.deleteByGeneralInfo(list.get(0).getGeneralInfo());

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(list.get(0).getCreatedDate());
			auditTrailLog.setUserId(list.get(0).getCreatedBy());
			auditTrailLog.setTapName("Address The Applicant");
			auditTrailLog.setGeneralInfo(list.get(0).getGeneralInfo());
			// The detail text is the whole list as rendered by toString.
			auditTrailLog.setDetailDoc(list.toString());
			logService.save(auditTrailLog);
		}
		return repo.saveAll(list);
	}

	public List<AddressTheApplicant> list(int gid) {
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repo.findByGeneralInfo(generalInfo);
	}
	
	
	@Transactional
	public SanctionAdviceParty saveSanctionAdviceParty(SanctionAdviceParty sanctionAdviceParty) {
		if (sanctionAdviceParty != null) {
			sanctionAdvicePartyRepo.deleteByGeneralInfo(sanctionAdviceParty.getGeneralInfo());

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(sanctionAdviceParty.getCreatedDate());
			auditTrailLog.setUserId(sanctionAdviceParty.getCreatedBy());
			auditTrailLog.setTapName("Address The Applicant");
			auditTrailLog.setGeneralInfo(sanctionAdviceParty.getGeneralInfo());
			auditTrailLog.setDetailDoc(sanctionAdviceParty.toString());
			logService.save(auditTrailLog);
		}
		return sanctionAdvicePartyRepo.save(sanctionAdviceParty);
	}

	public SanctionAdviceParty getSanctionAdviceParty(int gid) {
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		List<SanctionAdviceParty> parties = sanctionAdvicePartyRepo.findByGeneralInfo(generalInfo);
		// Several rows can match one corporate, but only the first one returned is exposed, and
		// null is returned when none match.
		return parties.isEmpty() ? null : parties.get(0);
	}
	
	
	public List<AddressTheApplicant> getlistByCustomerName(int gid, String customerName) {
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repo.findByGeneralInfoAndCustomerName(generalInfo, customerName);
	}

}
