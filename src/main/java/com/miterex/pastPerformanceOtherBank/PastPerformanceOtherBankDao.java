/*
 * Spring Data repository for PastPerformanceOtherBankEntity whose derived queries find and delete
 * rows by their GeneralInfo link, which the service uses to replace a corporate's records.
 */
package com.miterex.pastPerformanceOtherBank;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PastPerformanceOtherBankDao extends JpaRepository <PastPerformanceOtherBankEntity, Long> {

    List<PastPerformanceOtherBankEntity> findByGeneralInfo(GeneralInfo generalInfo);

    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
