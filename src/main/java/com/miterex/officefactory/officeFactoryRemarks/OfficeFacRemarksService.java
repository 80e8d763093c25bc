/*
 * Keeps remarks per corporate by deleting any existing row for the same GeneralInfo before saving
 * the new one, and reads remarks back by corporate id.
 */
package com.miterex.officefactory.officeFactoryRemarks;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class OfficeFacRemarksService {
	
	@Autowired
	private OfficeFacRemarksRepository  repository;
	
	/**
	 * Runs serializable; any exception is caught, the transaction is marked rollback-only and
	 * false is returned, so callers get a flag rather than an error.
	 */
	@Transactional(isolation = Isolation.SERIALIZABLE)
	public boolean saveOrUpdate(OfficeFacRemarks obj) {
		try
		{
			if(this.repository.findByGeneralInfo(obj.getGeneralInfo()) == null)
			{
				this.repository.save(obj);
			}
			else
			{
				// Replace the existing remarks of this corporate
				this.repository.deleteByGeneralInfo(obj.getGeneralInfo());
				this.repository.save(obj);
			}
			return true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}
	
	public OfficeFacRemarks findByCorporateId(int id) {
		// A new GeneralInfo carrying only the corporate id is the match value, so the lookup
		// relies on that field identifying the stored record.
		GeneralInfo g = new GeneralInfo();
		g.setCorporateId(id);
		return this.repository.findByGeneralInfo(g);
	}

}
