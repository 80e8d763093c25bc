/*
 * Persists the entities through Spring Data JPA and adds a bulk delete by id list and a lookup by
 * corporate id.
 */
package com.miterex.partiMasterLC;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PartiMasterLCRepo extends JpaRepository<PartiMasterLC, Long> {

    @Modifying
    @Query("DELETE FROM PartiMasterLC D WHERE D.id IN :toBeDeletedIds")
    void deleteAllByIds(@Param("toBeDeletedIds") final List<Long> toBeDeletedIds);

    /**
     * Derived query that matches corporateId exactly and returns an empty list when nothing
     * matches.
     */
    List<PartiMasterLC> findAllByCorporateId(String cid);
}
