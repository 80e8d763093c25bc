/*
 * Spring Data repository for DebtBurdenRatioUpdated whose derived queries match rows by their
 * GeneralInfo association, used to clear and to read all rows of one corporate record.
 */
package com.miterex.debtBurdenRatioUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DebtBurdenRatioUpdatedRepo extends JpaRepository<DebtBurdenRatioUpdated, Integer> {
    /**
     * The derived delete loads the matching rows and removes each one, so the cascade also removes
     * their child rows.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<DebtBurdenRatioUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
