/*
 * Spring Data repository for parent liability records. It adds a JPQL lookup by the corporate id
 * of the linked GeneralInfo and a JPQL bulk delete by id.
 */
package com.miterex.existingLiabilitiesOfParty;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExistingLiabilitiesOfPartyDao extends JpaRepository<ExistingLiabilitiesOfParty, Long> {

    /**
     * Results are sorted by createdDate ascending, oldest first. An unknown cid gives an empty
     * list.
     */
    @Query("FROM ExistingLiabilitiesOfParty d WHERE d.generalInfo.corporateId=:cid ORDER BY d.createdDate")
    List<ExistingLiabilitiesOfParty> findAllByCorporateId(@Param("cid") Integer cid);

    /**
     * A bulk JPQL delete ignores cascade and orphanRemoval, so the child rows must be gone first;
     * the service removes them with the child repository.
     */
    @Modifying
    @Query("DELETE FROM ExistingLiabilitiesOfParty WHERE id IN(:toBeDeletedIds)")
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);


}
