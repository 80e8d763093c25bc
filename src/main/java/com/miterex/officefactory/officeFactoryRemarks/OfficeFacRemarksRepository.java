/*
 * Spring Data repository for remarks rows whose derived queries match on the GeneralInfo
 * association.
 */
package com.miterex.officefactory.officeFactoryRemarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OfficeFacRemarksRepository extends JpaRepository<OfficeFacRemarks, Long> {

	public void deleteByGeneralInfo(GeneralInfo generalInfo);

	/**
	 * Returns a single entity, so more than one row for the same GeneralInfo makes this lookup
	 * fail.
	 */
	public OfficeFacRemarks findByGeneralInfo(GeneralInfo generalInfo);

}
