/*
 * Spring Data DAO for land and building collateral details, adding one JPQL lookup by corporate
 * id.
 */
package com.miterex.collSecDetailsOfLandBuilding;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CollSecDetailsOfLandBuildingDao extends JpaRepository<CollSecDetailsOfLandBuilding, Long> {

    /**
     * Follows generalInfo.corporateId in JPQL. With an Optional result, two or more matching rows
     * make the query throw instead of picking one.
     */
    @Query("FROM CollSecDetailsOfLandBuilding e WHERE e.generalInfo.corporateId=:cid")
    Optional<CollSecDetailsOfLandBuilding> findByCid(@Param("cid") Integer cid);
}
