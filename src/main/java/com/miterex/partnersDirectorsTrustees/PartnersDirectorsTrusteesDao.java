/*
 * Spring Data repository for the parent entity; the interface-level @Transactional wraps every
 * method in a transaction. The JPQL bulk deletes bypass the cascade and orphanRemoval set on
 * childList, which is why the service removes child rows itself before it removes the parents.
 */
package com.miterex.partnersDirectorsTrustees;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PartnersDirectorsTrusteesDao extends JpaRepository<PartnersDirectorsTrusteesEntity, Long>{

	/**
	 * Reaches the corporate through the generalInfo path, so the match is made on corporateId
	 * alone.
	 */
	@Query("FROM PartnersDirectorsTrusteesEntity d WHERE d.generalInfo.corporateId=:cid")
	List<PartnersDirectorsTrusteesEntity> findAllByCorporateId(Integer cid);

	/**
	 * Derived query on the association; the service calls it with a new GeneralInfo that has only
	 * its corporate ID set.
	 */
	List <PartnersDirectorsTrusteesEntity> findByGeneralInfo(GeneralInfo generalInfo);

    // Deletes the parent entries of a corporate
    @Modifying
    @Query("DELETE FROM PartnersDirectorsTrusteesEntity p WHERE p.generalInfo.corporateId = :corporateId")
    void deleteByCorporateId(@Param("corporateId") Integer corporateId);

    // Deletes the child entries of a corporate
    @Modifying
    @Transactional
    @Query("DELETE FROM PartnersDirectorsTrusteesChildEntity c WHERE c.generalInfo.corporateId = :corporateId")
    void deleteChildrenByCorporateId(@Param("corporateId") Integer corporateId);
}
