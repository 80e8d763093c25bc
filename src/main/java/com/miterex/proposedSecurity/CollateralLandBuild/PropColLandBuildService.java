/*
 * Passes each controller call straight to the DAO, which owns the transaction, the rollback on
 * failed saves and the filter that hides soft-deleted rows. No checks or conversions happen here.
 */
package com.miterex.proposedSecurity.CollateralLandBuild;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PropColLandBuildService {

	@Autowired
	private PropColLandbuildDao propColLandbuildDao;

	public boolean saveList(List<PropColLandBuilding> list) {
		return propColLandbuildDao.saveCLBList(list);
	}

	public boolean editById(PropColLandBuilding obj) {
		return propColLandbuildDao.editById(obj);
	}
	
	public boolean deleteById(Long id) {
		return propColLandbuildDao.deleteById(id);
	}
	
	public List<PropColLandBuilding> getListByGenInfoId(Integer genInfoId){
		return propColLandbuildDao.getListByGenInfo(genInfoId);
	}
}
