package com.miterex.lowcostupdate;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * The Interface LowCostUpdatedRepository.
 */
@Repository
@Transactional
public interface LowCostUpdatedRepository extends JpaRepository<LowCostUpdate, Integer> {

	/**
	 * Delete by general info.
	 *
	 * @param generalInfo the general info
	 */
	void deleteByGeneralInfo(GeneralInfo generalInfo);

	/**
	 * Find by general info.
	 *
	 * @param generalInfo the general info
	 * @return the low cost update
	 */
	LowCostUpdate findByGeneralInfo(GeneralInfo generalInfo);
}
