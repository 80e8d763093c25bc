/*
 * Spring Data repository for the entities, keyed by their Long id, with one derived lookup by the
 * owning corporate record; @Transactional on the interface runs each call in its own transaction
 * unless one is already open.
 */
package com.miterex.importantBusinessParamChange;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ImportantBusinessParamChangeDao extends JpaRepository<ImportantBusinessParamChangeEntity, Long> {
    /**
     * Matches on the generalInfo association; more than one matching row makes Spring Data throw
     * instead of picking one.
     */
    ImportantBusinessParamChangeEntity findByGeneralInfo(GeneralInfo generalInfo);
}
