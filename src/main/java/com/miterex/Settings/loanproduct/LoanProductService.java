/*
 * Passes calls between LoanProductController and LoanProductDao without adding logic or a
 * transaction of its own. The DAO's class-level transaction covers each call, and the DAO's
 * boolean and null results come back unchanged.
 */
package com.miterex.Settings.loanproduct;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoanProductService {

	@Autowired
	private LoanProductDao loanProductDao;

	public boolean saveLoanProduct(LoanProduct loanProduct) {
		return loanProductDao.saveLoanProduct(loanProduct);
	}
	
	public List<LoanProduct> loanProducts(){
		return loanProductDao.loanProducts();
	}

	public LoanProduct loanProductById(String id) {
		System.out.println("service loan id : " + id);
		return loanProductDao.loanProductById(id);
	}
	
	public boolean remove(String id) {
		return loanProductDao.remove(id);
	}
}
