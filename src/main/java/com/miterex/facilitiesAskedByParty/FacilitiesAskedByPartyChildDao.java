/*
 * Deletes child rows in bulk by the parent ids they point to; the service runs this before it
 * removes the parents.
 */
package com.miterex.facilitiesAskedByParty;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface FacilitiesAskedByPartyChildDao extends JpaRepository<FacilitiesAskedByPartyChild, Long>{

	@Modifying
	@Query(value = "DELETE FROM facilities_asked_by_party_child WHERE facilities_asked_by_party_child_id IN(:toBeDeletedIds)",nativeQuery = true)
	void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
	
}
