/*
 * Spring Data repository whose derived query methods look up and remove Bg items by the corporate
 * id of their GeneralInfo.
 */
package com.miterex.particularsOfBgToBeIssued;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ParticularsOfBgToBeIssuedRepository extends JpaRepository<ParticularsOfBgToBeIssuedEntity, Long> {
	List<ParticularsOfBgToBeIssuedEntity> findById(long id);
	/**
	 * The underscore forces the property path generalInfo.corporateId; the method returns an empty
	 * list when nothing matches.
	 */
	List<ParticularsOfBgToBeIssuedEntity> findAllByGeneralInfo_CorporateId(int corporateId);
	void deleteByGeneralInfoCorporateId(int corporateId);
}
