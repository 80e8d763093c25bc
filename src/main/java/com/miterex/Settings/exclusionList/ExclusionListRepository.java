/*
 * Spring Data JPA repository that gives ExclusionListService CRUD access to ExclusionListEntity
 * rows keyed by Long ids.
 */
package com.miterex.Settings.exclusionList;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ExclusionListRepository extends JpaRepository<ExclusionListEntity, Long> {

}
