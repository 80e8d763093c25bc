package com.miterex.managementsuccssor;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * The Interface ManagementRepository.
 */
@Repository
@Transactional
public interface ManagementRepository extends JpaRepository<ManagementSuccssor, Integer> {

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
	 * @return the list
	 */
	List<ManagementSuccssor> findByGeneralInfo(GeneralInfo generalInfo);
}
