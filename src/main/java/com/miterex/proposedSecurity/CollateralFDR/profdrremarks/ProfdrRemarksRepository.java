/*
 * Spring Data derived queries that find or delete the remark rows tied to one GeneralInfo;
 * findByGeneralInfo expects at most one match.
 */
package com.miterex.proposedSecurity.CollateralFDR.profdrremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ProfdrRemarksRepository extends JpaRepository<ProfdrRemarks, Long> {

	void deleteByGeneralInfo(GeneralInfo generalInfo);

	ProfdrRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
