/*
 * Spring Data repository for OtherInstruction whose two JPQL queries filter on the string
 * corporateId.
 */
package com.miterex.otherInstruction;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OtherInstructionDao extends JpaRepository<OtherInstruction, Long> {

    /**
     * Expects at most one row per corporate; if several match, Spring Data throws, and the
     * service's get turns that into null.
     */
    @Query("FROM OtherInstruction e WHERE e.corporateId=:cid")
    Optional<OtherInstruction> findByCid(@Param("cid") String cid);

    @Query("FROM OtherInstruction e WHERE e.id=:id AND e.corporateId=:cid")
    Optional<OtherInstruction> findByIdAndCid(@Param("id") Long id, @Param("cid") String cid);
}
