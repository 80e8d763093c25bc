/*
 * Spring Data repository whose derived queries select and delete rows by the corporate id, reached
 * through each row's generalInfo association.
 */
package com.miterex.bankInvolvement;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BankInvolvementRepository extends JpaRepository<BankInvolvementEntity, Long> {
    List<BankInvolvementEntity> findById(long id);

    List<BankInvolvementEntity> findAllByGeneralInfo_CorporateId(int corporateId);

    void deleteByGeneralInfoCorporateId(int corporateId);
}
