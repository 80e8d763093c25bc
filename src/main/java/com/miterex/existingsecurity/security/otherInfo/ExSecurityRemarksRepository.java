/*
 * Spring Data derives both queries from the GeneralInfo association; the interface-level
 * transaction gives the derived delete the transaction it needs.
 */
package com.miterex.existingsecurity.security.otherInfo;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExSecurityRemarksRepository extends JpaRepository<ExSecurityRemarks, Long> {

	void deleteByGeneralInfo(GeneralInfo generalInfo);

	ExSecurityRemarks findByGeneralInfo(GeneralInfo generalInfo);

}
