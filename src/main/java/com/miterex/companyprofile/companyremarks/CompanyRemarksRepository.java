/*
 * Spring Data derives both queries from the method names, matching CompanyRemarks by its
 * generalInfo association.
 */
package com.miterex.companyprofile.companyremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@Transactional
public interface CompanyRemarksRepository extends JpaRepository<CompanyRemarks, Long> {

	void deleteByGeneralInfo(GeneralInfo generalInfo);
	
	/**
	 * The single-entity return type means more than one match for a GeneralInfo throws instead of
	 * picking one.
	 */
	CompanyRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
