/*
 * Derived-query repository for term lines, keyed by the corporate id inside GeneralInfo.
 */
package com.miterex.otherTermCondi;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OtherTermCondiRepository extends JpaRepository<OtherTermCondiEntity, Long> {

	List<OtherTermCondiEntity> findById(long id);

	List<OtherTermCondiEntity> findAllByGeneralInfo_CorporateId(int corporateId);

	/**
	 * A derived delete, which needs an active transaction; OtherTermCondiService.save supplies it.
	 */
	void deleteByGeneralInfoCorporateId(int corporateId);
}
