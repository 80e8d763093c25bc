/*
 * Spring Data repository whose method names derive queries on the generalInfo association, matched
 * by the GeneralInfo's id.
 */
package com.miterex.termloanliabilities;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TermLoanRepository extends JpaRepository<TermLoanLiabilities, Integer> {
    List<TermLoanLiabilities> findByGeneralInfo(GeneralInfo generalInfo);

    @Transactional
    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
