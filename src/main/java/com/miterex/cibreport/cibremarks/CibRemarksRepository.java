/*
 * Spring Data repository whose derived queries find or delete CibRemarks rows by their GeneralInfo
 * link.
 */
package com.miterex.cibreport.cibremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CibRemarksRepository extends JpaRepository<CibRemarks, Long> {

	void deleteByGeneralInfo(GeneralInfo generalInfo);

	/**
	 * Single-result lookup, so it expects at most one remark per GeneralInfo.
	 */
	CibRemarks findByGeneralInfo(GeneralInfo generalInfo);

}
