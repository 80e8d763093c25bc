/*
 * Spring Data repository for guarantor child rows, with one bulk delete keyed by parent id.
 */
package com.miterex.guarantorInformation;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface GuarantorInformationChildDao extends JpaRepository<GuarantorInformationChild, Long> {

	/**
	 * Takes parent GuarantorInformation ids, not child ids, and deletes by foreign key in native
	 * SQL, which skips cascade rules and leaves loaded entities untouched.
	 */
	@Modifying
	@Query(value = "DELETE FROM guarantor_information_child WHERE guarantor_information_id IN(:toBeDeletedIds)", nativeQuery = true)
	void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
