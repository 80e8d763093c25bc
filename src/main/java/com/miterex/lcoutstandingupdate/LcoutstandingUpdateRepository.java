/*
 * Spring Data repository for LcoutstandingUpdate, keyed by Integer id, whose derived queries
 * select and delete all updates of one GeneralInfo inside the interface-level transaction.
 */
package com.miterex.lcoutstandingupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface LcoutstandingUpdateRepository extends JpaRepository<LcoutstandingUpdate,Integer> {
    public List<LcoutstandingUpdate> findByGeneralInfo(GeneralInfo generalInfo);
    /**
     * Removes every update of the corporate, and through the cascade also their child rows.
     */
    public void deleteByGeneralInfo(GeneralInfo generalInfo);
}
