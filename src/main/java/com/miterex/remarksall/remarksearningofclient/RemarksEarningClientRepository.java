/*
 * Spring Data repository with derived queries that find or delete earning-client remarks by
 * GeneralInfo, run transactionally.
 */
package com.miterex.remarksall.remarksearningofclient;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksEarningClientRepository extends JpaRepository<RemarksEarningClient, Long> {
	
	public void deleteByGeneralInfo(GeneralInfo generalInfo);
	/**
	 * Returns null for no match and throws when several rows match.
	 */
	public RemarksEarningClient findByGeneralInfo(GeneralInfo generalInfo);

}
