/*
 * Spring Data JPA repository giving CRUD access to EnterpriseCategoryEntity rows keyed by Long
 * ids.
 */
package com.miterex.enterpriseCategory;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EnterpriseCategoryRepository extends JpaRepository<EnterpriseCategoryEntity,Long> {
}
