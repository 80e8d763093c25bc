/*
 * Spring Data repository for AnnexureFour rows. It adds a corporate-id lookup sorted by seq and a
 * bulk delete that takes a list of ids.
 */
package com.miterex.annexureFour;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AnnexureFourRepo extends JpaRepository<AnnexureFour, Long> {
	@Query("FROM AnnexureFour e WHERE e.corporateId=:cid ORDER BY e.seq ASC ")
	List<AnnexureFour> findAllByLoanId(@Param("cid") String cid);
	
	/**
	 * Bulk JPQL delete run as a single statement without loading the entities. Its List parameter
	 * makes it an overload next to the inherited deleteById(Long).
	 */
	@Modifying
	@Query("DELETE FROM AnnexureFour e WHERE e.id IN(:toBeDeletedId)")
	void deleteById(@Param("toBeDeletedId")List<Long> toBeDeletedIds);

}
