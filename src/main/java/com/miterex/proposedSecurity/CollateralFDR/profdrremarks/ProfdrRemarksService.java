/*
 * Upserts one remark per GeneralInfo and finds it by corporate id.
 */
package com.miterex.proposedSecurity.CollateralFDR.profdrremarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class ProfdrRemarksService {

	@Autowired
	private ProfdrRemarksRepository repository;

	@Transactional
	public boolean saveOrUpdate(ProfdrRemarks obj) {
		try {
			ProfdrRemarks old= repository.findByGeneralInfo(obj.getGeneralInfo());
			if(old== null) {
				repository.save(obj);
			}else {
				// An existing row for the same GeneralInfo is deleted first, so the lookup keeps
				// finding a single match.
				repository.deleteByGeneralInfo(obj.getGeneralInfo());
				repository.save(obj);
			}
			return true;
		}catch(Exception e) {
			e.printStackTrace();
			// On any failure the transaction is marked rollback-only, undoing a delete already
			// done, and false is returned.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}

	public ProfdrRemarks findByCorporateId(int id) {
		// The probe carries only the corporateId.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(id);
		return repository.findByGeneralInfo(generalInfo);
	}

}
