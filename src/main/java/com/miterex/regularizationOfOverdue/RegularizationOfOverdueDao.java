/*
 * Spring Data repository for plans that adds one JPQL lookup through the linked GeneralInfo's
 * corporateId.
 */
package com.miterex.regularizationOfOverdue;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RegularizationOfOverdueDao extends JpaRepository<RegularizationOfOverdue, Long> {
   /**
    * Because it returns a single Optional, two plans under one cid make the query throw instead of
    * picking one.
    */
   @Query("FROM RegularizationOfOverdue e WHERE e.generalInfo.corporateId=:cid")
   Optional<RegularizationOfOverdue> findByCid(@Param("cid") Integer cid);
}
