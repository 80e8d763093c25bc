/*
 * Repository for SanctionHistory, with a lookup by corporate id and a bulk delete by id.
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
public interface SanctionHistoryDao extends JpaRepository<SanctionHistory, Long> {

	/**
	 * Oldest first. The corporate id is reached through generalInfo, so records without one never
	 * match.
	 */
	@Query("FROM SanctionHistory d WHERE d.generalInfo.corporateId=:cid ORDER BY d.createdDate")
	public List<SanctionHistory> findAllByCorporateId(@Param("cid") Integer cid);

	/**
	 * This bulk delete skips the child cascade, which is why the service removes children first.
	 */
	@Modifying
	@Query("DELETE FROM SanctionHistory WHERE id IN(:toBeDeletedIds)")
	public void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);

}
