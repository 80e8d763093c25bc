/*
 * Spring Data repository for FacilityAlliedConcernEntity rows keyed by Long, adding derived
 * queries that filter by cid, one also sorted by creation date.
 */
package com.miterex.facilitySummeryUpdated.FacilityAlliedConcern;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface FacilityAlliedConRepository extends JpaRepository<FacilityAlliedConcernEntity, Long> {

    public List<FacilityAlliedConcernEntity> findByCid(String cid);

    /**
     * Sorts ascending by createdDate, so the oldest rows come first.
     */
    public List<FacilityAlliedConcernEntity> findByCidOrderByCreatedDate(String cid);

}
