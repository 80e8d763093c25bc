/*
 * Spring Data repository for UndertakingSetup keyed by Long, with one derived query that filters
 * on the enabled flag; every method runs in a transaction.
 */
package com.miterex.Settings.undertaking;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface UndertakingSetupDao extends JpaRepository<UndertakingSetup,Long> {
    List<UndertakingSetup> findAllByIsEnabled(boolean isEnabled);
}
