/*
 * Spring Data repository for TurnOverOurBank, with derived queries keyed on the linked
 * GeneralInfo.
 */
package com.miterex.turnOverOurBank;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TurnOverOurBankRepo extends JpaRepository<TurnOverOurBank, Long> {
    /**
     * The derived delete loads each match and removes it, so the parent's cascade also deletes its
     * child rows.
     */
    public void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<TurnOverOurBank> findByGeneralInfo(GeneralInfo generalInfo);
}
