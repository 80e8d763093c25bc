/*
 * Replaces the bank guarantee remark of a GeneralInfo by deleting any matching row and saving the
 * new one, and fetches remarks by corporate id.
 */
package com.miterex.remarksall.remarksbankgurantee;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class RemarksBankguranteeService {

	@Autowired
	private RemarksBankguranteeRepository repository;

	@Transactional(isolation = Isolation.SERIALIZABLE)
	public boolean saveOrUpdate(@Valid RemarksBankgurantee obj) {

		try {

			if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null) {
				repository.save(obj);
			} else {
				repository.deleteByGeneralInfo(obj.getGeneralInfo());

				repository.save(obj);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Rolls back the serializable transaction without rethrowing, so a failed save cannot
			// lose the deleted row and the caller gets false instead of an exception.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}

	}

	public RemarksBankgurantee findByCorporateId(int gid) {

		// A transient GeneralInfo with only the corporate id set stands in for the linked record
		// in the query.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return repository.findByGeneralInfo(generalInfo);
	}
}
