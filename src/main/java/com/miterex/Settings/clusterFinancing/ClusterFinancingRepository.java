/*
 * Spring Data JPA repository giving CRUD and paging queries for ClusterFinancingEntity rows with
 * Long ids.
 */
package com.miterex.Settings.clusterFinancing;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ClusterFinancingRepository extends JpaRepository<ClusterFinancingEntity,Long> {
}
