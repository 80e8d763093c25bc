/*
 * Repository for FDR headers with a lookup by corporate and a bulk delete by id.
 */
package com.miterex.detailsOfFdr;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DetailsOfFdrDao extends JpaRepository<DetailsOfFdr, Long> {
	/**
	 * Walks the generalInfo link to its corporateId and returns headers oldest first.
	 */
	@Query("FROM DetailsOfFdr d WHERE d.generalInfo.corporateId=:cid ORDER BY d.createdDate")
	List<DetailsOfFdr> findAllByCorporateId(@Param("cid") Integer cid);

	/**
	 * A JPQL bulk delete skips cascade and orphanRemoval, so the service removes child rows
	 * through DetailsOfFdrChildDao first.
	 */
	@Modifying
	@Query("DELETE FROM DetailsOfFdr WHERE id IN(:toBeDeletedIds)")
	void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
