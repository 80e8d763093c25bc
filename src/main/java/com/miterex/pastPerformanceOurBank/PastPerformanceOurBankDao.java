/*
 * Spring Data repository for past-performance parents. The two derived methods select or delete
 * every parent linked to one GeneralInfo, and each delete cascades to that parent's child rows.
 */
package com.miterex.pastPerformanceOurBank;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PastPerformanceOurBankDao extends JpaRepository<PastPerformanceOurBankEntity, Long> {
    List<PastPerformanceOurBankEntity> findByGeneralInfo(GeneralInfo generalInfo);

    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
