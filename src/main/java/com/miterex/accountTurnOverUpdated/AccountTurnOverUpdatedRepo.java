/*
 * Spring Data repository whose method names derive the queries, matching records by their
 * GeneralInfo reference.
 */
package com.miterex.accountTurnOverUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AccountTurnOverUpdatedRepo extends JpaRepository<AccountTurnOverUpdated, Integer> {
    /**
     * Derived deletes load the matching records and remove each one, so the child cascade and
     * orphan removal apply.
     */
    void deleteByGeneralInfo(GeneralInfo info);
    List<AccountTurnOverUpdated> findByGeneralInfo(GeneralInfo info);
}
