/*
 * Saves a QualitativeAssessments record and, inside the same transaction, writes an AuditTrailLog.
 * The log copies the record's creation date and creator, is tagged with a fixed tab name, is
 * linked to the GeneralInfo for the record's corporate id, and holds the record's toString as its
 * detail. Reads by corporate id go straight to the DAO.
 */
package com.miterex.QualitativeAssessments;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QualitativeAssessmentsService {

	@Autowired
	private QualitativeAssessmentsDao dao;

	@Autowired
	private AuditTrailLogService logService;

	@Autowired
	private GeneralInfoService generalInfoService;

	@Transactional
	public QualitativeAssessments save(QualitativeAssessments reqEntity) {
		try {
			QualitativeAssessments savedEntity = this.dao.save(reqEntity);
			saveAuditTrail(savedEntity);
			return savedEntity;
		} catch (Exception e) {
			// Every failure, including the missing-GeneralInfo case below, leaves as a
			// RuntimeException, so the transactional save rolls back the stored assessment as
			// well.
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	private void saveAuditTrail(QualitativeAssessments reqEntity) {

		AuditTrailLog auditTrailLog = new AuditTrailLog();

		auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
		auditTrailLog.setUserId(reqEntity.getCreatedBy());
		auditTrailLog.setTapName("Qualitative Assessments");
		GeneralInfo generalInfo = this.generalInfoService.findById(reqEntity.getCorporateId());

		// A corporate id with no GeneralInfo aborts the whole save rather than writing an audit
		// entry without one.
		if (generalInfo == null) {
			throw new RuntimeException("GeneralInfo not found Qualitative Assessments");
		}

		auditTrailLog.setGeneralInfo(generalInfo);
		auditTrailLog.setDetailDoc(reqEntity.toString());
		this.logService.save(auditTrailLog);
	}

	public QualitativeAssessments get(String cid) {
		try {
			Optional<QualitativeAssessments> entityOpt = this.dao.findByCid(cid);
			// No match gives null, and lookup errors caught below also give null, so callers
			// cannot tell the two cases apart.
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
