/*
 * Spring Data JPA supplies CRUD operations for lending categories keyed by an Integer id.
 */
package com.miterex.Settings.lendingCategory;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LendingCategoryRepository extends JpaRepository<LendingCategoryEntity, Integer> {
}
