/*
 * Keeps one remark per corporate. saveOrUpdate looks up the current remark for the given
 * GeneralInfo, deletes it if one is found, and saves the new remark, all in one serializable
 * transaction. findByCorporateId builds a GeneralInfo that carries only the id, for the same
 * lookup.
 */
package com.miterex.btboutstanding.btboutremarks;

import com.miterex.general.GeneralInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class BtbRemarksService {

	@Autowired
	private BtbRemarksRepository repository;

	@Transactional(isolation = Isolation.SERIALIZABLE)
	public boolean saveOrUpdate(@Valid BtbRemarks obj) {

		try {
			if (repository.findByGeneralInfo(obj.getGeneralInfo()) == null) {

				repository.save(obj);
			} else {
				// Deleting first keeps at most one row per GeneralInfo, which the single-result
				// lookup needs.
				repository.deleteByGeneralInfo(obj.getGeneralInfo());
				repository.save(obj);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Marking the transaction rollback-only undoes a delete that ran before a failed save,
			// and the caller gets false instead of an exception.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
		return false;
	}

	public BtbRemarks findByCorporateId(int gid) {

		GeneralInfo generalInfo = new GeneralInfo();

		generalInfo.setCorporateId(gid);
		return repository.findByGeneralInfo(generalInfo);
	}

}
