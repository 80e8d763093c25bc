/*
 * Spring Data JPA repository for SearchableDate keyed by Integer id, with a lookup matching rows
 * by their linked GeneralInfo.
 */
package com.miterex.searchableDate;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SearchableDateRepository extends JpaRepository<SearchableDate, Integer> {
	SearchableDate findByGeneralInfo(GeneralInfo generalInfo);
}
