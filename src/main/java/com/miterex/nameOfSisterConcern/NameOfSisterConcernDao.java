/*
 * Spring Data repository that the sister-concern service uses for bulk deletes and per-corporate
 * reads, alongside the inherited saveAll.
 */
package com.miterex.nameOfSisterConcern;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface NameOfSisterConcernDao extends JpaRepository<NameOfSisterConcern, Long> {
    @Modifying
    @Query("DELETE FROM NameOfSisterConcern D WHERE D.id IN :toBeDeletedIds")
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);

    /**
     * A derived query that compares corporateId as text, so "7" and "07" count as different
     * clients.
     */
    List<NameOfSisterConcern> findAllByCorporateId(String cid);
}
