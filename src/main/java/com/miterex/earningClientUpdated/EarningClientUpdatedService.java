/*
 * Replaces all client-earning rows for one GeneralInfo with a submitted list, records that change
 * in the audit trail, and looks rows up by corporate id. Save runs in one transaction, so the
 * delete, the audit entry and the inserts commit or roll back together.
 */
package com.miterex.earningClientUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EarningClientUpdatedService {
	
	@Autowired
	private EarningClientUpdatedRepo earningClientUpdatedRepo;

	@Autowired
	private AuditTrailLogService logService;
	
	@Transactional
	public List<EarningClientUpdated> save (List<EarningClientUpdated> earningClientUpdateds){
		// An empty list skips both the delete and the audit entry, so existing rows stay and
		// saveAll stores nothing.
		if(earningClientUpdateds.size()>0) {

			// Only the first element's GeneralInfo is cleared; an element linked to a different
			// GeneralInfo is saved without that GeneralInfo's old rows being removed.
			earningClientUpdatedRepo.deleteByGeneralInfo(earningClientUpdateds.get(0).getGeneralInfo());

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(earningClientUpdateds.get(0).getCreatedDate());
			auditTrailLog.setUserId(earningClientUpdateds.get(0).getCreatedBy());
			auditTrailLog.setTapName("Earning from the client");
			auditTrailLog.setGeneralInfo(earningClientUpdateds.get(0).getGeneralInfo());
			// The audit detail is the whole submitted list as its toString renders it, while date
			// and user come from the first element.
			auditTrailLog.setDetailDoc(earningClientUpdateds.toString());
			logService.save(auditTrailLog);
		}

		return earningClientUpdatedRepo.saveAll(earningClientUpdateds);
	}
	public List<EarningClientUpdated> findByGenInfo(int gid){
		// A GeneralInfo holding only its corporate id is enough here, because the derived query
		// compares the linked entity by identifier.
		GeneralInfo generalInfo= new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return earningClientUpdatedRepo.findByGeneralInfo(generalInfo);
	}

}
