/*
 * Repository for buildup FDR headers, with a per-corporate lookup and a bulk delete by id.
 */
package com.miterex.particularsOfBuildupFdr;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ParticularsOfBuildupFdrDao extends JpaRepository<ParticularsOfBuildupFdr, Long> {

    /**
     * Headers come back oldest first by createdDate, while their children load newest first.
     */
    @Query("FROM ParticularsOfBuildupFdr d WHERE d.corporateId=:cid ORDER BY d.createdDate")
    List<ParticularsOfBuildupFdr> findAllByCorporateId(@Param("cid") String cid);

    /**
     * A bulk JPQL delete skips the cascade and orphan removal on childList, which is why the
     * service deletes the children first.
     */
    @Modifying
    @Query("DELETE FROM ParticularsOfBuildupFdr WHERE id IN(:toBeDeletedIds)")
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
