/*
 * Spring Data derives these queries from the method names; the corporate lookups navigate
 * generalInfo.corporateId.
 */
package com.miterex.experienceAndExpertiseOfProprietor;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ExperienceAndExpertiseOfProprietorRepository extends JpaRepository<ExperienceAndExpertiseOfProprietorEntity, Long> {

    List<ExperienceAndExpertiseOfProprietorEntity> findById(long id);

    List<ExperienceAndExpertiseOfProprietorEntity> findAllByGeneralInfo_CorporateId(int id);

    /**
     * A derived delete loads the matching rows and removes them one by one, so it needs the
     * transaction that the service's save opens.
     */
    void deleteByGeneralInfoCorporateId(int corporateId);

}
