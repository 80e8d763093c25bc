/*
 * Spring Data repository for the header entities, with derived queries that delete or find rows by
 * their GeneralInfo link.
 */
package com.miterex.bgOutstandingUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BgOutstandingUpdatedRepo extends JpaRepository<BgOutstandingUpdated,Long> {
    /**
     * Loads the matching headers and removes each through the entity manager, so the cascade also
     * deletes their children.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<BgOutstandingUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
