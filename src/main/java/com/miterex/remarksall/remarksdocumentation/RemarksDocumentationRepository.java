/*
 * Repository for documentation remarks with a single native SQL lookup by the linked corporate id.
 */
package com.miterex.remarksall.remarksdocumentation;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksDocumentationRepository extends JpaRepository<RemarksDocumentation, Long> {

	/**
	 * The ?1 placeholder binds the id. No match gives null, and more than one match raises an
	 * exception.
	 */
	@Query(value = "SELECT * FROM remarks_documentation WHERE general_info_corporate_id = ?1", nativeQuery = true)
	RemarksDocumentation findByCorporateId(Integer id);

}
