/*
 * Spring Data repository for SubjectLineRemark that runs in a transaction at the interface level.
 */
package com.miterex.subjectLineUpdated.subjectLineRemarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SubjectLineRemarkRepo extends JpaRepository<SubjectLineRemark,Long> {

    /**
     * Spring Data derives this query from the method name and matches on the generalInfo
     * association. It returns null when no row matches and throws when more than one does.
     */
    public SubjectLineRemark findByGeneralInfo(GeneralInfo gi);
}
