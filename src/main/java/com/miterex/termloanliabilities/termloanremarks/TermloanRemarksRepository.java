/*
 * Spring Data repository for remarks, with derived queries that match on the linked GeneralInfo;
 * each method runs in a transaction.
 */
package com.miterex.termloanliabilities.termloanremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TermloanRemarksRepository extends JpaRepository<TermloanRemarks, Long> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    /**
     * Expects at most one remark per GeneralInfo; more than one match makes Spring Data throw.
     */
    TermloanRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
