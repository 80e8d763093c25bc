/*
 * Spring Data repository giving CRUD on the annexure-nine entity by Long id.
 */
package com.miterex.annexureNine;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AnnexureNineRepository extends JpaRepository<AnnexureNineEntity, Long> {
	  /**
	   * Derived query on corporateId; returns null when no row matches.
	   */
	  public AnnexureNineEntity findByCorporateId(final Long corporateId);
}
