/*
 * Spring Data repository whose lookup and delete queries are derived from the method names and
 * keyed on the linked GeneralInfo.
 */
package com.miterex.assessmentcredit.assmentcreditRemarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AssessmentCreRemarksRepository extends JpaRepository<AssessmentCreRemarks,Long> {
   public void deleteByGeneralInfo(GeneralInfo generalInfo);
    public AssessmentCreRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
