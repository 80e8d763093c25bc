/*
 * Spring Data repository for TimeLoanUpdated keyed by Long id. Its derived queries bulk-delete or
 * list all records tied to one GeneralInfo.
 */
package com.miterex.timeLoanUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TimeLoanUpdatedRepo extends JpaRepository<TimeLoanUpdated,Long> {
    void deleteByGeneralInfo(GeneralInfo info);
    List<TimeLoanUpdated> findByGeneralInfo(GeneralInfo info);
}
