/*
 * Spring Data repository for the other-bank yearly summaries, with derived queries keyed on the
 * linked GeneralInfo.
 */
package com.miterex.turnOverOtherBank;

import com.miterex.general.GeneralInfo;
import com.miterex.turnOverOurBank.TurnOverOurBankYearlySummary;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TurnOverOtherBankYearlySummaryRepo extends JpaRepository<TurnOverOtherBankYearlySummary, Long> {

    public void deleteByGeneralInfo(GeneralInfo info);
    List<TurnOverOurBankYearlySummary> findByGeneralInfo(GeneralInfo generalInfo);
}
