/*
 * Spring Data repository whose method names define the queries that find and delete yearly
 * summaries by GeneralInfo.
 */
package com.miterex.turnOverOurBank;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * The class-level transaction lets the derived delete run inside one even when it is called on its
 * own.
 */
@Repository
@Transactional
public interface TurnOverOurBankYearlySummaryRepo extends JpaRepository<TurnOverOurBankYearlySummary, Long> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<TurnOverOurBankYearlySummary> findByGeneralInfo(GeneralInfo generalInfo);
}
