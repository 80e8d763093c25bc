/*
 * Spring Data derives both queries from the method names and selects rows by their generalInfo
 * relation. The interface-level transaction lets deleteByGeneralInfo run even when the caller has
 * none open.
 */
package com.miterex.proposedSecuritySameExist;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ProposedSecuritySameExistRepo extends JpaRepository<ProposedSecuritySameExist,Long> {

    void deleteByGeneralInfo(GeneralInfo generalInfo);
    ProposedSecuritySameExist findByGeneralInfo(GeneralInfo generalInfo);
}
