/*
 * Stores the full set of last-inspection remarks for one GeneralInfo by replacing the rows already
 * there, and writes an audit trail entry for each non-empty save. Reads and deletes look up rows
 * with a bare GeneralInfo that holds only the given corporate id.
 */
package com.miterex.remarklastinspection;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RemarksOfLastInsService {
	
	@Autowired
	private RemarksOfLastInsRepository lastInsRepository;
	@Autowired
	private AuditTrailLogService logService;
	
	 @SuppressWarnings("null")
	 @Transactional
	    public List<RemarksLastInspection> save(List<RemarksLastInspection> remarksLastInspections) 
	 {
		    // Every entry is assumed to share the first entry's GeneralInfo, and only that
		    // GeneralInfo's old rows are cleared. An empty list skips clearing and logging, so
		    // saveAll returns an empty list.
		    if(remarksLastInspections.size()>0){
			lastInsRepository.deleteByGeneralInfo(remarksLastInspections.get(0).getGeneralInfo());
			
			AuditTrailLog auditTrailLog=new AuditTrailLog();
			auditTrailLog.setCreatedDate(remarksLastInspections.get(0).getCreatedDate());
			auditTrailLog.setUserId(remarksLastInspections.get(0).getCreatedBy());
			auditTrailLog.setTapName("Remarks of last inspection");
			auditTrailLog.setGeneralInfo(remarksLastInspections.get(0).getGeneralInfo());
			auditTrailLog.setDetailDoc(remarksLastInspections.toString());
			logService.save(auditTrailLog);
			
			}
	        return lastInsRepository.saveAll(remarksLastInspections);
	    }

	    public List<RemarksLastInspection> getGenInfoWise(int gid) {
	        // local instance so concurrent requests don't share the lookup key
	        GeneralInfo generalInfo = new GeneralInfo();
	        generalInfo.setCorporateId(gid);
	        return lastInsRepository.findByGeneralInfo(generalInfo);
	    }

	    /**
	     * Removes every last-inspection row for the corporate id and writes no audit entry.
	     */
	    public void deleteByGenInfo(int gid) {
	        GeneralInfo generalInfo = new GeneralInfo();
	        generalInfo.setCorporateId(gid);
	        lastInsRepository.deleteByGeneralInfo(generalInfo);
	    }

}
