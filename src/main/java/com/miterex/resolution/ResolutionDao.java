/*
 * Spring Data repository for Resolution rows keyed by a Long id, with one extra lookup by
 * corporateId.
 */
package com.miterex.resolution;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ResolutionDao extends JpaRepository<Resolution, Long> {

    /**
     * No match gives an empty Optional, while more than one match throws.
     */
    @Query("FROM Resolution e WHERE e.corporateId=:cid")
    Optional<Resolution> findByCid(@Param("cid") String cid);
}
