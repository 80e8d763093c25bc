/*
 * Applies a save request in one transaction. It first deletes the listed parent ids together with
 * their children, then saves the submitted parents with their child lists, then writes one audit
 * record per saved parent. Loading returns every parent for a corporate id, wrapped in the same
 * type that the save endpoint accepts.
 */
package com.miterex.facilitiesAskedByParty;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FacilitiesAskedByPartyService {
	@Autowired
	private FacilitiesAskedByPartyDao dao;

	@Autowired
	private FacilitiesAskedByPartyChildDao childDao;

	@Autowired
	private AuditTrailLogService logService;

	/**
	 * Every failure is rethrown as a RuntimeException, so Spring rolls back the deletes and the
	 * saves together.
	 */
	@Transactional
	public FacilitiesAskedByPartyWrapper save(FacilitiesAskedByPartyWrapper reqEntity) {

		try {
			// A null or empty id list skips both delete queries.
			if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty())
				deleteData(reqEntity.getToBeDeletedIds());
			List<FacilitiesAskedByParty> savedEntities = dao.saveAll(reqEntity.getFacilitiesAskedByParties());
			this.saveAuditTrailList(savedEntities);
			return new FacilitiesAskedByPartyWrapper(savedEntities);

		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	private void deleteData(List<Long> toBeDeletedIds) {
		// Children are deleted first so that no child row still points at a parent when that
		// parent row is removed.
		childDao.deleteAllByIds(toBeDeletedIds);
		dao.deleteAllByIds(toBeDeletedIds);
	}

	/**
	 * Each audit entry copies the creation date and creator from BaseInfo and uses the entity's
	 * toString as its detail text.
	 */
	private void saveAuditTrailList(List<FacilitiesAskedByParty> savedEntities) {
		for (FacilitiesAskedByParty entity : savedEntities) {
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Facilities asked by the party");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
	}

	/**
	 * Exceptions are printed and swallowed, so the caller gets null instead of an error. A
	 * corporate id with no rows gives a wrapper around an empty list.
	 */
	public FacilitiesAskedByPartyWrapper get(Integer cid) {
		try {
			List<FacilitiesAskedByParty> entities = dao.findAllByCorporateId(cid);
			return new FacilitiesAskedByPartyWrapper(entities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
