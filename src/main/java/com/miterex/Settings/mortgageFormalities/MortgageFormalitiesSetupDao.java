/*
 * Spring Data JPA repository for mortgage formalities keyed by Long id, with one derived query
 * selecting rows by their enabled flag.
 */
package com.miterex.Settings.mortgageFormalities;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface MortgageFormalitiesSetupDao extends JpaRepository<MortgageFormalitiesSetup, Long>{
	
	/**
	 * The derived query filters only on the enabled flag, so soft-deleted rows are included and
	 * the service removes them.
	 */
	List<MortgageFormalitiesSetup> findAllByIsEnabled(final boolean isEnabled);
}
