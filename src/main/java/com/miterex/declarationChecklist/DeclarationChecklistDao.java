/*
 * Spring Data repository for checklist entities, with CRUD methods inherited from JpaRepository.
 */
package com.miterex.declarationChecklist;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DeclarationChecklistDao extends JpaRepository<DeclarationChecklistEntity, Long> {

	/**
	 * Derived query on the generalInfo association. It returns null when no row matches and fails
	 * when more than one does.
	 */
	DeclarationChecklistEntity findByGeneralInfo(GeneralInfo generalInfo);

}
