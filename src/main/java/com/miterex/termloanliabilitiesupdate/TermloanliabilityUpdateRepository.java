/*
 * Spring Data repository for TermloanliabilityUpdate rows keyed by Integer id. Its derived queries
 * find or bulk-delete every row tied to one GeneralInfo.
 */
package com.miterex.termloanliabilitiesupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TermloanliabilityUpdateRepository extends JpaRepository<TermloanliabilityUpdate,Integer> {
    public List<TermloanliabilityUpdate> findByGeneralInfo(GeneralInfo generalInfo);
    public void deleteByGeneralInfo(GeneralInfo generalInfo);
}
