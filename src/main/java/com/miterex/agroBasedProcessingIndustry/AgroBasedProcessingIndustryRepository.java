/*
 * Spring Data JPA supplies the CRUD operations for the entity, keyed by Long ids.
 */
package com.miterex.agroBasedProcessingIndustry;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AgroBasedProcessingIndustryRepository extends JpaRepository<AgroBasedProcessingIndustryEntity, Long> {
}
