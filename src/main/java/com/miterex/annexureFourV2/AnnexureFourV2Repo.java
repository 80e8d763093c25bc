/*
 * Spring Data repository whose derived lookup expects at most one entity per corporate id.
 */
package com.miterex.annexureFourV2;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AnnexureFourV2Repo extends JpaRepository<AnnexureFourV2Entity, Long> 
{
	public Optional<AnnexureFourV2Entity> findByCorporateId(String cid);

}
