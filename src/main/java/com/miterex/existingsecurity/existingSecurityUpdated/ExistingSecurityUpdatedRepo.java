/*
 * Spring Data repository whose two derived methods select or delete every record linked to a given
 * GeneralInfo.
 */
package com.miterex.existingsecurity.existingSecurityUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExistingSecurityUpdatedRepo extends JpaRepository<ExistingSecurityUpdated, Integer> {

    /**
     * A derived delete loads the matching entities and removes each one, so the child cascades
     * apply.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<ExistingSecurityUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
