/*
 * Replaces the turnover remark for a GeneralInfo inside one serializable transaction. It reports
 * the outcome as a boolean instead of throwing.
 */
package com.miterex.remarksall.remarksaccountturnover;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class RemarksTurnOverService {

	@Autowired
	private RemarksTurnOverRepository repository;

	@Transactional(isolation = Isolation.SERIALIZABLE)
	public boolean saveOrUpdate(@Valid RemarksTurnOver obj) {
		try {
			if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null) {
				repository.save(obj);
			} else {
				// Existing rows are deleted and the new object is inserted rather than merged, so
				// the stored row comes from the request alone.
				repository.deleteByGeneralInfo(obj.getGeneralInfo());
				repository.save(obj);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// The exception is swallowed, so the transaction is marked rollback-only by hand. This
			// undoes a delete that succeeded before the failure.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
		return true;
	}

	public RemarksTurnOver findByCorporateId(int gid) {
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repository.findByGeneralInfo(generalInfo);
	}

}
