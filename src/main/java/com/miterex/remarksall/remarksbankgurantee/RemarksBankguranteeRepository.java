/*
 * Spring Data repository whose derived queries find or delete remarks by their linked GeneralInfo,
 * each inside a transaction.
 */
package com.miterex.remarksall.remarksbankgurantee;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksBankguranteeRepository extends JpaRepository<RemarksBankgurantee, Long> {

	public void deleteByGeneralInfo(GeneralInfo info);

	/**
	 * Returns null when nothing matches and throws when several rows match.
	 */
	public RemarksBankgurantee findByGeneralInfo(GeneralInfo info);
}
