/*
 * Repository for SanctionHistoryChild rows.
 */
package com.miterex.sanctionHistory;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SanctionHistoryChildDao extends JpaRepository<SanctionHistoryChild, Long> {

	/**
	 * The ids are SanctionHistory ids matched against the parent link column, so [5, 7] removes
	 * every child of histories 5 and 7. As a native statement it bypasses cascades.
	 */
	@Modifying
	@Query(value = "DELETE FROM sanction_history_child WHERE sanction_history_child_id IN(:toBeDeletedIds)", nativeQuery = true)
	public void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
