/*
 * Spring Data repository whose derived queries find or delete assessments by their corporate
 * record.
 */
package com.miterex.assessmentOfCreditUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AssessmentOfCreditUpdatedRepo extends JpaRepository<AssessmentOfCreditUpdated,Integer> {
    /**
     * A derived delete loads the matching rows and removes each one, so the child cascades delete
     * their rows too.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<AssessmentOfCreditUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
