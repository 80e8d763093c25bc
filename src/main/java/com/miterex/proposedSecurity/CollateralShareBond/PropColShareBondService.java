/*
 * Pass-through layer between the controller and the DAO that adds no logic or transaction of its
 * own. Each call runs in the DAO's class-level transaction and returns its success flag or list
 * unchanged.
 */
package com.miterex.proposedSecurity.CollateralShareBond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PropColShareBondService {
	
	@Autowired
	private PropColShareBondDao propColShareBondDao;

	public boolean saveList(List<PropColShareBond> list) {		
		return propColShareBondDao.saveCSBList(list);
	}

	public boolean updateById(PropColShareBond obj) {
		return propColShareBondDao.editById(obj);
	}

	public boolean deleteById(Long id) {
		return propColShareBondDao.deleteById(id);
	}

	public List<PropColShareBond> getListByGenInfoId(Integer genInfoId) {
		return propColShareBondDao.getListByGenInfo(genInfoId) ;
	}

}
