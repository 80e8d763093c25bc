/*
 * Repository for RemarksTurnOver keyed by GeneralInfo. The class-level transaction lets the
 * derived delete run outside a service transaction, and findByGeneralInfo expects at most one
 * match.
 */
package com.miterex.remarksall.remarksaccountturnover;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksTurnOverRepository extends JpaRepository<RemarksTurnOver, Long> {

	void deleteByGeneralInfo(GeneralInfo generalInfo);

	RemarksTurnOver findByGeneralInfo(GeneralInfo generalInfo);

}
