/*
 * Spring Data repository for CompanyDocumentSetup keyed by Long. findAllByIsEnabled matches on the
 * enabled flag only, so it also returns soft-deleted rows.
 */
package com.miterex.Settings.companyDocument;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CompanyDocumentSetupDao extends JpaRepository<CompanyDocumentSetup,Long> {

	public List<CompanyDocumentSetup> findAllByIsEnabled(boolean flag);
}
