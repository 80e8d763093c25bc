/*
 * Exposes loan product create/update, listing, lookup and removal over HTTP under
 * /api/corporate/settings/loanproduct, handing each request straight to LoanProductService, which
 * passes it on to LoanProductDao. Ids travel as strings and are parsed to integers only in the
 * DAO.
 */
package com.miterex.Settings.loanproduct;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/settings/loanproduct")
public class LoanProductController {

	@Autowired
	private LoanProductService loanProductService;
	
	/**
	 * Persists the posted JSON body; the response is always the fixed text "hi", whatever boolean
	 * the service returns.
	 */
	@PostMapping("/save")
	public String saveLoanProduct(@RequestBody LoanProduct loanProduct) {
		System.out.println("Loan product : "+ loanProduct );
		loanProductService.saveLoanProduct(loanProduct);
		return "hi";
	}
	
	/**
	 * Yields null rather than an error when the DAO query fails.
	 */
	@GetMapping("/loanproducts")
	public List<LoanProduct> loanProducts(){
		return loanProductService.loanProducts();
	}
	
	@GetMapping("/loanproductbyid")
	public LoanProduct loanProductByid(@RequestParam("id") String id) {
		System.out.println("id : "+ id );
		return loanProductService.loanProductById(id);
	}
	
	/**
	 * Deletes on a GET request; if the id does not parse as an integer, nothing is removed and no
	 * error reaches the caller.
	 */
	@GetMapping("/remove")
	public void remove(@RequestParam("id") String id) {
		 loanProductService.remove(id);
	}
	
}
