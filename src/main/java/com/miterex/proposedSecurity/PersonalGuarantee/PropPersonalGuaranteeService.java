/*
 * Pass-through service: each method forwards to PropPersonalGuaranteeDao and returns its result
 * unchanged, so callers receive failures as false or as a null list.
 */
package com.miterex.proposedSecurity.PersonalGuarantee;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PropPersonalGuaranteeService {
	
	@Autowired
	private PropPersonalGuaranteeDao propPersonalGuaranteeDao;
	
	public boolean saveList(List<PropPersonalGuarantee> list) {
		
		return propPersonalGuaranteeDao.savePersonalGuarantee(list);
	}
	
	public boolean updateById(PropPersonalGuarantee obj) {
		return propPersonalGuaranteeDao.editById(obj);
	}
	
	
	public boolean deleteById(Long id) {
		
		return propPersonalGuaranteeDao.deleteById(id);
		
	}
	
	
	
	/**
	 * The DAO uses genInfoId as the corporate id on a probe GeneralInfo.
	 */
	public List<PropPersonalGuarantee> getListByGenInfoId(Integer genInfoId){
		
		return propPersonalGuaranteeDao.getListByGenInfo(genInfoId);
	}

}
