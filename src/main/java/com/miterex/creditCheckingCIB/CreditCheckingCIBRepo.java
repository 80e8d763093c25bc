/*
 * Spring Data repository whose derived queries match CIB headers by the identity of their
 * GeneralInfo.
 */
package com.miterex.creditCheckingCIB;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CreditCheckingCIBRepo extends JpaRepository<CreditCheckingCIB, Long> {
    /**
     * The derived delete loads the matching headers and removes each one, so cascade ALL also
     * removes their children.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<CreditCheckingCIB> findByGeneralInfo(GeneralInfo generalInfo);
}
