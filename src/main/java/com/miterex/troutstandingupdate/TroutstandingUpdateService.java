/*
 * Saving first deletes whatever is stored for the first element's GeneralInfo, then logs an audit
 * entry, then inserts the list, so the posted list becomes the whole set. Reading looks records up
 * by corporate id alone.
 */
package com.miterex.troutstandingupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service

public class TroutstandingUpdateService {

    @Autowired
    private TroutstandingUpdateRepository repository;
    @Autowired
	private AuditTrailLogService logService;
    
    @Transactional
    public List<TroutstandingUpdate> save(List<TroutstandingUpdate> troutstandingUpdates){
    	
    	// For an empty list, the delete and the audit entry are skipped, and saveAll returns an
    	// empty list.
    	if (troutstandingUpdates.size()>0) {
    		// Only the first element's GeneralInfo is cleared. Elements that name another
    		// corporate are saved on top of that corporate's existing rows.
    		repository.deleteByGeneralInfo(troutstandingUpdates.get(0).getGeneralInfo());
    		AuditTrailLog auditTrailLog = new AuditTrailLog();
    		auditTrailLog.setCreatedDate(troutstandingUpdates.get(0).getCreatedDate());
    		auditTrailLog.setUserId(troutstandingUpdates.get(0).getCreatedBy());
    		auditTrailLog.setTapName("TR os");
    		auditTrailLog.setGeneralInfo(troutstandingUpdates.get(0).getGeneralInfo());
    		// toString leaves out id and fetchType, so the audit text does not include them.
    		auditTrailLog.setDetailDoc(troutstandingUpdates.toString());
    		logService.save(auditTrailLog);
    	}
		return repository.saveAll(troutstandingUpdates);
       
    }

    public List<TroutstandingUpdate> findByGenInfo(int gid) {
        GeneralInfo g = new GeneralInfo();
        g.setCorporateId(gid);
        return repository.findByGeneralInfo(g);

    }
}
