/*
 * Spring Data repository for the sanction-letter entity. findAllByIsEnabled is derived from the
 * isEnabled field and does not look at the deleted flag.
 */
package com.miterex.Settings.sectionLetter;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SanctionLetterSetupDao extends JpaRepository<SanctionLetterSetup,Long> {

	List<SanctionLetterSetup> findAllByIsEnabled(boolean isEnabled);
}
