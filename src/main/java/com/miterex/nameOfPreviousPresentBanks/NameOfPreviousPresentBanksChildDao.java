/*
 * Spring Data repository used for its native bulk delete of child bank rows, which must run before
 * the header rows are removed.
 */
package com.miterex.nameOfPreviousPresentBanks;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository @Transactional
public interface NameOfPreviousPresentBanksChildDao extends JpaRepository<NameOfPreviousPresentBanks, Long>{
	
	/**
	 * Native SQL removes every child whose previous_present_bank_id is in the list, so no child
	 * row still points at a header about to be deleted. A bulk delete bypasses the persistence
	 * context and the entity cascades.
	 */
	@Modifying
	@Query(value="DELETE FROM name_of_previous_present_banks_child WHERE previous_present_bank_id IN(:toBeDeletedIds)",nativeQuery=true)
	void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
