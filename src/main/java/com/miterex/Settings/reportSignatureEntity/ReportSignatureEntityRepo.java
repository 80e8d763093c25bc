/*
 * A Spring Data repository whose two derived methods match on generalInfo and reportCategory.
 */
package com.miterex.Settings.reportSignatureEntity;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ReportSignatureEntityRepo extends JpaRepository<ReportSignatureEntity, Integer>{
	
	/**
	 * Returns null on no match and throws if more than one row matches.
	 */
	ReportSignatureEntity findByGeneralInfoAndReportCategory(GeneralInfo generalInfo, String reportCategory);
	
	/**
	 * A derived delete loads the matching entities before removing them, which needs the
	 * transaction declared above.
	 */
	void deleteByGeneralInfoAndReportCategory(GeneralInfo generalInfo, String reportCategory);

}
