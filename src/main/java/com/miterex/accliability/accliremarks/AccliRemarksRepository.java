/*
 * Spring Data repository for remarks. Both methods are derived queries on the generalInfo
 * association, and the transaction annotation lets the derived delete run.
 */
package com.miterex.accliability.accliremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AccliRemarksRepository extends JpaRepository<AccliRemarks, Long>{

	void deleteByGeneralInfo(GeneralInfo generalInfo);
	AccliRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
