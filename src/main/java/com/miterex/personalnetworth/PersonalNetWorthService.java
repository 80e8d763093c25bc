/*
 * Replaces and reads a company's personal net worth rows through PersonalNetWorthRepository. save
 * runs as one transaction with three steps: delete the old rows for the first item's GeneralInfo,
 * write an audit entry, then call saveAll.
 */
package com.miterex.personalnetworth;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PersonalNetWorthService {

	@Autowired 
	private PersonalNetWorthRepository  personalNetWorthRepository;
	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public List<PersonalNetworthEntity> save(List<PersonalNetworthEntity> personalNetworthEntities){
		if(personalNetworthEntities.size()>0) {
			// The delete is keyed on the first item only, so all items are expected to belong to
			// the same company.
			personalNetWorthRepository.deleteByGeneralInfo(personalNetworthEntities.get(0).getGeneralInfo());
			AuditTrailLog  auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(personalNetworthEntities.get(0).getCreatedDate());
			// The audit entry takes its date and user from the first item, and its detail text
			// from the list's toString.
			auditTrailLog.setUserId(personalNetworthEntities.get(0).getCreatedBy());
			auditTrailLog.setTapName("Personal Networth");
			auditTrailLog.setGeneralInfo(personalNetworthEntities.get(0).getGeneralInfo());
			auditTrailLog.setDetailDoc(personalNetworthEntities.toString());
			logService.save(auditTrailLog);
		}
		// An empty list skips the delete and the audit entry, and saveAll writes nothing.
		return personalNetWorthRepository.saveAll(personalNetworthEntities);
	}
	
	public List<PersonalNetworthEntity> list(int gid) {
		GeneralInfo generalInfo = new GeneralInfo();
		// Only the corporate ID is filled in, since the derived query matches the association on
		// that identifier.
		generalInfo.setCorporateId(gid);
		return personalNetWorthRepository.findByGeneralInfo(generalInfo);
	}
}
