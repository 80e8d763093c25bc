/*
 * Spring Data repository whose derived queries select and delete remarks by their GeneralInfo
 * link.
 */
package com.miterex.odoutstanding.odremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OdRemarksRepository extends JpaRepository<OdRemarks, Long> {
	void deleteByGeneralInfo(GeneralInfo generalInfo);

	/**
	 * Returns a single result, so it throws if more than one row matches.
	 */
	OdRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
