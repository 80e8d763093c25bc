/*
 * Passes CompanyProfile lists to and from CompanyProfileRepository.
 */
package com.miterex.companyprofile;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyProfileService {

	@Autowired
	private CompanyProfileRepository companyProfileRepository;

	public boolean save(List<CompanyProfile> companyProfiles) {
		// Returns the repository's success flag unchanged.
		return companyProfileRepository.save(companyProfiles);
	}

	public List<CompanyProfile> list(Integer id) {
		// The argument is used as the loan id.
		return companyProfileRepository.findAllByLoanId(id);
	}
}
