/*
 * Replaces the whole set of management and successor rows for one client in a single transaction.
 * save deletes the client's existing rows and writes one audit entry for the whole batch, then
 * saves every item. The client is always taken from the first element, so every element is
 * expected to share the same GeneralInfo. list fetches a client's rows by corporate id.
 */
package com.miterex.managementsuccssor;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class ManagementService.
 */
@Service
public class ManagementService {

	/** The management repository. */
	@Autowired
	private ManagementRepository managementRepository;

	/** The log service. */
	@Autowired
	private AuditTrailLogService logService;

	/**
	 * Save.
	 *
	 * @param managementSuccssors the management succssors
	 * @return the list
	 */
	@Transactional
	public List<ManagementSuccssor> save(List<ManagementSuccssor> managementSuccssors) {

		// For an empty list, nothing is deleted or logged, and saveAll returns an empty list.
		if (managementSuccssors.size() > 0) {
			// The delete runs before saveAll so the posted list replaces the old rows. Because the
			// method is @Transactional, a failure in saveAll also rolls back this delete.
			managementRepository.deleteByGeneralInfo(managementSuccssors.get(0).getGeneralInfo());

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(managementSuccssors.get(0).getCreatedDate());
			auditTrailLog.setUserId(managementSuccssors.get(0).getCreatedBy());
			auditTrailLog.setTapName("Management & Successor");
			auditTrailLog.setGeneralInfo(managementSuccssors.get(0).getGeneralInfo());
			// There is one audit entry per call, not per row. For example, saving three successors
			// logs a single entry whose detail is the string form of all three.
			auditTrailLog.setDetailDoc(managementSuccssors.toString());
			logService.save(auditTrailLog);
		}
		return managementRepository.saveAll(managementSuccssors);
	}

	/**
	 * List.
	 *
	 * @param gid the gid
	 * @return the list
	 */
	public List<ManagementSuccssor> list(int gid) {
		// This is the same lookup key as in the low-cost service: a GeneralInfo with only its
		// corporate id set.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return managementRepository.findByGeneralInfo(generalInfo);
	}

}
