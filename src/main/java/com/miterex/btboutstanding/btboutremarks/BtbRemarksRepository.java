/*
 * Spring Data derives both queries from the method names, selecting or deleting remarks whose
 * generalInfo matches. findByGeneralInfo expects at most one match, which the service's
 * delete-then-save keeps true.
 */
package com.miterex.btboutstanding.btboutremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BtbRemarksRepository extends JpaRepository<BtbRemarks, Long> {

	void deleteByGeneralInfo(GeneralInfo genaralInfo);
	BtbRemarks findByGeneralInfo(GeneralInfo genaralInfo);

}
