/*
 * Spring Data derives each query here from the GeneralInfo corporateId path, for the service to
 * list and delete by corporate.
 */
package com.miterex.bankExposure;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BankExposureRepository extends JpaRepository<BankExposureEntity, Long> {
    List<BankExposureEntity> findById(long id);

    List<BankExposureEntity> findAllByGeneralInfo_CorporateId(int cid);

    /**
     * The service runs this derived delete inside its transaction.
     */
    void deleteByGeneralInfoCorporateId(int corporateId);
}
