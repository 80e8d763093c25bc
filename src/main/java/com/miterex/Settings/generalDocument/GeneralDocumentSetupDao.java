/*
 * Spring Data repository for GeneralDocumentSetup keyed by Long, with one derived query that
 * selects rows by their enabled flag.
 */
package com.miterex.Settings.generalDocument;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface GeneralDocumentSetupDao extends
		JpaRepository<GeneralDocumentSetup, Long> {

	public List<GeneralDocumentSetup> findAllByIsEnabled(boolean isEnabeld);

}
