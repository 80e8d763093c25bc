/*
 * Spring Data derives both queries from the method names and matches rows on their generalInfo
 * relation. One general info can have many entries, hence the list return, and the interface-level
 * transaction covers the delete.
 */
package com.miterex.proposedSecurityUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ProposedSecurityUpdatedRepo extends JpaRepository<ProposedSecurityUpdated,Integer> {

    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<ProposedSecurityUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
