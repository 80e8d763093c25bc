/*
 * Spring Data repository for SpecialInstructionSetup keyed by Long, adding one derived query that
 * selects rows by their enabled flag.
 */
package com.miterex.Settings.specialInstruction;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SpecialInstructionSetupDao extends JpaRepository<SpecialInstructionSetup, Long> {
    List<SpecialInstructionSetup> findAllByIsEnabled(boolean isEnabled);
}
