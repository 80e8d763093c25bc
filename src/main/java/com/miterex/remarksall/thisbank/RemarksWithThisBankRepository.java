/*
 * Spring Data derives both queries from the generalInfo association. The interface-level
 * transaction lets the derived delete run even when no caller transaction is open.
 */
package com.miterex.remarksall.thisbank;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksWithThisBankRepository extends JpaRepository<RemarksWithThisBank, Long> {

	void deleteByGeneralInfo(GeneralInfo generalInfo);

	RemarksWithThisBank findByGeneralInfo(GeneralInfo generalInfo);

}
