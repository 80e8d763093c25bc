/*
 * Gives JPA storage for annexure-six entities, plus a derived query by corporateId.
 */
package com.miterex.annexureSix;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AnnexureSixRepository extends JpaRepository<AnnexureSixEntity, Long> {

	AnnexureSixEntity findByCorporateId(Long cid);

}
