/*
 * REST endpoints under /api/financial for the loan financial form. Each handler hands its request
 * parameters or JSON body straight to FinancialInfoDao or CompanyDao and returns the DAO result
 * unchanged as the response body. DAO failures therefore show up as null, false or an empty list,
 * not as error statuses.
 */
package com.miterex.financialinfo;

import com.miterex.Settings.productwisefacility.ProductWiseFacility;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/financial")
public class FinancialInfoForFormController {
	@Autowired
	private FinancialInfoDao financialInfoDao;
	@Autowired
	private CompanyDao companyDao;

	/**
	 This end point returns the product wise facility of a facility type
		@param faciid - facility id
	 */
	@GetMapping("/info")
	public ProductWiseFacility info (@RequestParam("facilityid") String faciid){
		// Returns the matching ProductWiseFacility, or null when none matches or the lookup fails.
		return financialInfoDao.info(faciid);
	}
	
	/**
		 This end point returns facilities by company size id and loan product id
	 */
	@GetMapping("/facibycidlid")
	 public Map<Integer,String> facilitybycomidandlid(@RequestParam("comid") String cid, @RequestParam("loanid") String lid){
		System.out.println("comid : " + cid);
		System.out.println("lid : "+ lid);
		// The DAO method runs here for the printout and again on the next line, so its queries
		// execute twice per request.
		System.out.println("list : "+ financialInfoDao.productWiseFacility(cid, lid));
		return financialInfoDao.productWiseFacility(cid, lid);
	}

	/**
	 * This end points will be done Save Basic info
	 */
	@PostMapping("/loanbasicinfosave")
	public LoanBasicInfo loanBasicInfoSave (@RequestBody  LoanBasicInfo loanBasicInfo){
		// The response carries the saved entity with its generated id, or null if the save failed.
		return financialInfoDao.save(loanBasicInfo);
	}

	/**
	 * This end points will be done save Loan Proposal Info
	 */
	@PostMapping("/loanproposalinfosave")
	public boolean loanproposalInfoSave (@RequestBody LoanProposalInfo loanProposalInfo){
		System.out.println("proposal type : " + loanProposalInfo.getProposalType());
		return financialInfoDao.loanproposalInfoSave(loanProposalInfo);
	}

	@PostMapping("/fundnonfundupdate")
	public boolean totalfundnonfundUpdate (@RequestBody FundInformation fundInformation){
		// True means the fund-totals row for that corporate id was created or updated.
		return financialInfoDao.totalFundNonFudnUpdate(fundInformation);
	}

	@PostMapping("/company/save")
	public boolean companySave (@RequestBody CompanyInfo companyInfo){
		return companyDao.save(companyInfo);
	}

	@GetMapping("/loanproposalinfobygid")
	public List<LoanProposalInfo> listOfLoanProposalInfoByGID (@RequestParam("gid") String gid){
		return financialInfoDao.loanProposalInfos(gid);
	}

	@GetMapping("/companyinfo")
	public List<CompanyInfo> list (@RequestParam("gid") String gid){
		// Unlike the proposal lookup, this returns null on a query failure.
		return companyDao.list(gid);
	}

}
