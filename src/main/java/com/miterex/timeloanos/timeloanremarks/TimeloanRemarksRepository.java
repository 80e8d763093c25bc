/*
 * Derived queries on TimeloanRemarks keyed by the GeneralInfo reference.
 */
package com.miterex.timeloanos.timeloanremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TimeloanRemarksRepository extends JpaRepository<TimeloanRemarks, Long> {
	void deleteByGeneralInfo(GeneralInfo generalInfo);
	/**
	 * Returns one row or null, and more than one match raises an exception.
	 */
	TimeloanRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
