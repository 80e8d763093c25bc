/*
 * Repository for RemarksEntity. The single-result lookup by GeneralInfo expects at most one row
 * per GeneralInfo and throws if the query finds more.
 */
package com.miterex.remarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksEntityRepo extends JpaRepository<RemarksEntity, Integer> {
	
	public RemarksEntity findByGeneralInfo(GeneralInfo generalInfo);

}
