/*
 * Replaces and reads a corporate's partners, directors and trustees records. save takes the
 * corporate ID from the first entity in the wrapper, bulk-deletes the child rows and then the
 * parent rows for it, saves the incoming list with its cascaded children, and writes one audit
 * entry per saved parent. All of this runs in one transaction, and any exception marks it
 * rollback-only and returns null. get looks up all parents for a corporate ID and wraps them.
 */
package com.miterex.partnersDirectorsTrustees;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class PartnersDirectorsTrusteesService {

	@Autowired
	private PartnersDirectorsTrusteesDao partnersDirectorsTrusteesDao;

	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public PartnersDirectorsTrusteesWrapper save(
			PartnersDirectorsTrusteesWrapper reqEntity) {

		// One try covers the deletes, the inserts and the audit, so a failure in any step undoes
		// the deletes too.
		try {
			// Returns before touching the database; an empty list leaves the corporate ID null, so
			// nothing is deleted and an empty wrapper comes back. A first entity with no
			// generalInfo throws inside the stream and ends in the catch.
			if (reqEntity == null || reqEntity.getGetPartnersDirectorsTrustees() == null) {
				return null;
			}

			// Extract the corporate ID
			Integer corporateId = reqEntity.getGetPartnersDirectorsTrustees()
					.stream()
					.findFirst()
					.map(entity -> entity.getGeneralInfo().getCorporateId())
					.orElse(null);

			// Delete existing records with this corporate ID
			if (corporateId != null) {
				// Delete child entries
				partnersDirectorsTrusteesDao.deleteChildrenByCorporateId(corporateId);
				// Then delete parent entries
				partnersDirectorsTrusteesDao.deleteByCorporateId(corporateId);
			}

			// Save the new entities
			List<PartnersDirectorsTrusteesEntity> savedEntities =
					partnersDirectorsTrusteesDao.saveAll(reqEntity.getGetPartnersDirectorsTrustees());

			// Runs inside the same transaction, so a failing log save rolls back the replaced
			// records as well.
			saveAuditTrailList(savedEntities);
			return new PartnersDirectorsTrusteesWrapper(savedEntities);
		} catch (Exception e) {
			System.err.println("Error saving PartnersDirectorsTrustees: " + e.getMessage());
			e.printStackTrace();
			// The exception is swallowed, so without this flag the transaction would commit the
			// partial work.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return null;
		}
	}

	/**
	 * Tab name is fixed; created date and user come from the saved entity.
	 */
	private void saveAuditTrailList(List<PartnersDirectorsTrusteesEntity> savedEntities){
		for(PartnersDirectorsTrusteesEntity entity: savedEntities){
			AuditTrailLog auditTrailLog=new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Partners Directors Trustees");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
	}

	/**
	 * For example, get(42) returns every parent linked to corporate 42, and no match gives a
	 * wrapper around an empty list.
	 */
	public PartnersDirectorsTrusteesWrapper  get(Integer cid) {
		try {
			GeneralInfo generalInfo = new GeneralInfo();
			generalInfo.setCorporateId(cid);
			List<PartnersDirectorsTrusteesEntity> entities = partnersDirectorsTrusteesDao.findByGeneralInfo(generalInfo);
			return new PartnersDirectorsTrusteesWrapper(entities);
		} catch (Exception e) {
			// Failures are only printed, and the caller gets null instead of an error.
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

}
