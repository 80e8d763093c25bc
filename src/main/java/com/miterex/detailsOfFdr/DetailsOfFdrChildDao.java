/*
 * Repository for child rows, adding one native bulk delete that removes every child whose header
 * link is in a given list of header ids.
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
public interface DetailsOfFdrChildDao extends JpaRepository<DetailsOfFdrChild, Long> {
	/**
	 * The service calls this only with a non-empty list of header ids, and always before the
	 * header rows themselves are deleted.
	 */
	@Modifying
	@Query(value = "DELETE FROM details_of_fdr_child WHERE details_of_fdr_child_id IN(:toBeDeletedIds)", nativeQuery =
			true)
	void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
