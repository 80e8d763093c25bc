/*
 * Spring Data repository whose derived queries select or delete statements by their general info
 * link, each method running in a transaction.
 */
package com.miterex.financialStatementUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface FinanceStatementUpdatedRepo extends JpaRepository<FinanceStatementUpdated,Long> {
    /**
     * A derived delete loads the matching statements and removes each one, so their rows go too.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<FinanceStatementUpdated>findByGeneralInfo(GeneralInfo generalInfo);
}
