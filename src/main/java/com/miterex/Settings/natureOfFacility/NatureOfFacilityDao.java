/*
 * A Spring Data repository for nature-of-facility rows with Long keys, plus a derived query that
 * selects rows by status.
 */
package com.miterex.Settings.natureOfFacility;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface NatureOfFacilityDao extends JpaRepository<NatureOfFacility, Long> {

	/**
	 * The query ignores isDeleted, so callers filter out deleted rows themselves.
	 */
	List<NatureOfFacility> findAllByStatus(boolean status);
}
