/*
 * Spring Data repository whose derived queries select or delete parent records by their
 * GeneralInfo.
 */
package com.miterex.particularOfBusinessUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ParticularOfBusinessUpdatedRepo extends JpaRepository<ParticularOfBusinessUpdated,Integer> {
    /**
     * Derived deletes load the matching entities and remove them one by one, so the cascade
     * reaches the child rows.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<ParticularOfBusinessUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
