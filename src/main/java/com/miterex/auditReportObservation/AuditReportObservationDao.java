/*
 * Spring Data repository for AuditReportObservation, adding a JPQL lookup by the owning
 * corporate's id.
 */
package com.miterex.auditReportObservation;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AuditReportObservationDao extends JpaRepository<AuditReportObservation, Long> {

    /**
     * Returns an Optional of one entity, so two rows for the same corporate id make the query fail
     * instead of picking one.
     */
    @Query("FROM AuditReportObservation e WHERE e.generalInfo.corporateId=:cid")
    Optional<AuditReportObservation> findByCid(@Param("cid") final Integer cid);
}
