/*
 * Spring Data repository for papers. Its derived queries select and delete rows by the corporate
 * id reached through the generalInfo link.
 */
package com.miterex.detailsOfBusinessSupportingPapers;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DetailsOfBusinessSupportingPapersRepository extends JpaRepository<DetailsOfBusinessSupportingPapersEntity, Long> {

    List<DetailsOfBusinessSupportingPapersEntity> findById(long id);

    List<DetailsOfBusinessSupportingPapersEntity> findAllByGeneralInfo_CorporateId(int corporateId);

    /**
     * Removes every paper of one corporate; the service calls it inside its transaction before it
     * inserts the new set.
     */
    void deleteByGeneralInfoCorporateId(int corporateId);
}
