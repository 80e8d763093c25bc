/*
 * Replaces all company profile updates of one corporate record and writes an audit trail entry,
 * and reads rows back by corporate id. save runs in one transaction, so the delete, the log entry
 * and the new rows commit or roll back together.
 */
package com.miterex.companyprofileupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CompanyProfileUpdateService {

	@Autowired
	private CompanyProfileUpdateRepository repository;
	@Autowired
	private AuditTrailLogService logService;
	
	@Transactional
	public List<CompanyProfileUpdate> save(List<CompanyProfileUpdate> companyProfileUpdate) {
		if(companyProfileUpdate.size()>0) {
			repository.deleteByGeneralInfo(companyProfileUpdate.get(0).getGeneralInfo());
			
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(companyProfileUpdate.get(0).getCreatedDate());
			auditTrailLog.setUserId(companyProfileUpdate.get(0).getCreatedBy());
			auditTrailLog.setTapName("Company Profile");
			auditTrailLog.setGeneralInfo(companyProfileUpdate.get(0).getGeneralInfo());
			// The list's toString joins each update's Lombok-generated text, including its child
			// rows.
			auditTrailLog.setDetailDoc(companyProfileUpdate.toString());
			logService.save(auditTrailLog);
			
		}
		return repository.saveAll(companyProfileUpdate);
	}

	public List<CompanyProfileUpdate> findByGenInfo(int gid) {
		// A GeneralInfo carrying only the corporateId serves as the match value, so the corporate
		// record itself is never loaded here.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repository.findByGeneralInfo(generalInfo);
	}

}
