/*
 * Spring Data builds both queries from the method names, matching rows on their generalInfo link.
 * The interface-level transaction wraps every call, which the derived delete needs because it
 * modifies rows.
 */
package com.miterex.earningClientUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface EarningClientUpdatedRepo extends JpaRepository<EarningClientUpdated, Integer> {
	void deleteByGeneralInfo(GeneralInfo generalInfo);
	List<EarningClientUpdated> findByGeneralInfo(GeneralInfo generalInfo);

}
