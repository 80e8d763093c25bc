/*
 * Replaces the remark stored for a GeneralInfo on save within one transaction, and looks remarks
 * up by building a GeneralInfo from a corporate id.
 */
package com.miterex.odoutstanding.odremarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class OdRemarksService {
	@Autowired
	private OdRemarksRepository repository;

	@Transactional
	public boolean saveOrUpdate(OdRemarks obj) {
		try {
			if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null) {
				repository.save(obj);
			} else {
				// Deleting first removes the previous remark, so the new save leaves one row for
				// this GeneralInfo.
				repository.deleteByGeneralInfo(obj.getGeneralInfo());
				repository.save(obj);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Rolls back the delete if the following save fails, while still returning false.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}

	public OdRemarks findByCorporateId(int id) {
		// Only the corporate id is set, which is what the derived query compares.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(id);
		return repository.findByGeneralInfo(generalInfo);
	}
}
