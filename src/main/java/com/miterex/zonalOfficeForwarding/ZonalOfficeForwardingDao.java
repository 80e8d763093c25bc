/*
 * Spring Data repository for the entity, adding one JPQL lookup by the general info key.
 */
package com.miterex.zonalOfficeForwarding;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ZonalOfficeForwardingDao extends JpaRepository<ZonalOfficeForwarding, Long> {

    /**
     * Expects at most one row per generalInfoId; several matches make the query throw, which the
     * service's get turns into null.
     */
    @Query("FROM ZonalOfficeForwarding e WHERE e.generalInfoId=:cid")
    Optional<ZonalOfficeForwarding> findByCid(@Param("cid") String cid);

}
