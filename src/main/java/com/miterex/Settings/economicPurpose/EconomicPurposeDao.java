/*
 * Spring Data repository for EconomicPurpose rows keyed by Long; findAllByIsEnabled is a derived
 * query matching the enabled flag exactly.
 */
package com.miterex.Settings.economicPurpose;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface EconomicPurposeDao extends JpaRepository<EconomicPurpose, Long>{

	List<EconomicPurpose> findAllByIsEnabled(boolean isEnabled);
}
