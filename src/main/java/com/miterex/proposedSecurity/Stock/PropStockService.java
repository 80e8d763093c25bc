/*
 * Forwards stock operations to PropStockDao unchanged, so callers get its false and null failure
 * results directly.
 */
package com.miterex.proposedSecurity.Stock;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class PropStockService {
	
	@Autowired
	private PropStockDao propStockDao;
	
	public boolean saveList(List<PropStock> stkList) {
		
		return propStockDao.saveStock(stkList);
	}
	public boolean editById(PropStock obj) {
		return propStockDao.editById(obj);
	}
	
	
	public boolean deleteById(@RequestParam("id") Long id) {
		
		return propStockDao.deleteById(id);
		
	}
	
	/**
	 * Downstream, the id is treated as a corporate id and matched through a probe GeneralInfo.
	 */
	public List<PropStock> getListByGenInfoId(Integer genInfoId){
		
		return propStockDao.getListByGenInfo(genInfoId);
	}

}
