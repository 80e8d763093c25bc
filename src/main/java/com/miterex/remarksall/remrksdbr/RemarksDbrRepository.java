/*
 * Derived queries that find or delete DBR remarks by their linked GeneralInfo, compared by that
 * entity's identifier, all inside a transaction.
 */
package com.miterex.remarksall.remrksdbr;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksDbrRepository extends JpaRepository<RemarksDbr, Long> {
	  /**
	   * Loads the matching remarks and removes each one.
	   */
	  void  deleteByGeneralInfo(GeneralInfo generalInfo);
	  RemarksDbr findByGeneralInfo(GeneralInfo generalInfo);
}
