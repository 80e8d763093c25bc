/*
 * Spring Data repository for the person records, adding a bulk delete by id list and a lookup of
 * every record with a given corporateId string.
 */
package com.miterex.detailsOfProprietorOrExecutiveCommittee;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DetailsOfProprietorOrExecutiveCommitteeDao extends JpaRepository<DetailsOfProprietorOrExecutiveCommittee, Long> {
    /**
     * Runs as one JPQL bulk delete without loading the entities; ids that match no row are
     * ignored.
     */
    @Modifying
    @Query(value = "DELETE FROM DetailsOfProprietorOrExecutiveCommittee D WHERE D.id IN :toBeDeletedIds")
    void deleteAllByIds(@Param(value = "toBeDeletedIds") List<Long> toBeDeletedIds);

    /**
     * Returns an empty list when nothing matches.
     */
    List<DetailsOfProprietorOrExecutiveCommittee> findAllByCorporateId(String corporateId);
}
