/*
 * Spring Data JPA repository for liability position header rows keyed by Long id. The lookups and
 * the bulk delete select rows by their GeneralInfo association.
 */
package com.miterex.presentProposalLiabilityPosition;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PresentProposalLiabilityPositionDao extends JpaRepository<PresentProposalLiabilityPositionEntity, Long>{
	List<PresentProposalLiabilityPositionEntity>  findByGeneralInfo(final GeneralInfo  generalInfo);
	/**
	 * Returns the same rows as findByGeneralInfo, oldest first by createdDate.
	 */
	List<PresentProposalLiabilityPositionEntity>  findByGeneralInfoOrderByCreatedDateAsc(final GeneralInfo  generalInfo);
	void deleteByGeneralInfo(final GeneralInfo  generalInfo);
}
