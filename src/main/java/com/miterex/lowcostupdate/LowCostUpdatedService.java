package com.miterex.lowcostupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class LowCostUpdatedService.
 */
@Service
public class LowCostUpdatedService {
/** The low cost updated repository. */
@Autowired
private LowCostUpdatedRepository lowCostUpdatedRepository;

/** The log service. */
@Autowired
private AuditTrailLogService logService;

	/**
	 * Save.
	 *
	 * @param lowCostUpdate the low cost update
	 * @return the low cost update
	 */
	public LowCostUpdate save(LowCostUpdate lowCostUpdate){
	
		AuditTrailLog auditTrailLog=new AuditTrailLog();
		auditTrailLog.setCreatedDate(lowCostUpdate.getCreatedDate());
		auditTrailLog.setUserId(lowCostUpdate.getCreatedBy());
		auditTrailLog.setTapName("No/Low cost and high cost deposit of the client");
		auditTrailLog.setGeneralInfo(lowCostUpdate.getGeneralInfo());
		auditTrailLog.setDetailDoc(lowCostUpdate.toString());		
		logService.save(auditTrailLog);		
				
		LowCostUpdate saved = lowCostUpdate.getId() == null ? lowCostUpdatedRepository.findByGeneralInfo(lowCostUpdate.getGeneralInfo()) : null;
		if (saved != null)
			lowCostUpdate.setId(saved.getId());
		return lowCostUpdatedRepository.save(lowCostUpdate);
	}
	
	
	/**
	 * Gets the low cost update of a client.
	 *
	 * @param gid the gid
	 * @return the low cost update
	 */
	public LowCostUpdate get(int gid) {
		GeneralInfo generalInfo=new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return lowCostUpdatedRepository.findByGeneralInfo(generalInfo);
	}
}
