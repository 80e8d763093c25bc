/*
 * Spring Data repository for child rows. Besides the inherited CRUD methods, it adds one native
 * bulk delete that removes every child row whose parent column matches one of the given parent
 * ids. Native SQL bypasses the persistence context, so entities already loaded are not updated.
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
public interface ExistingLiabilitiesOfPartyChildDao extends JpaRepository<ExistingLiabilitiesOfPartyChild, Long> {
    @Modifying
    @Query(
        value = "DELETE FROM existing_liabilities_of_party_child WHERE existing_liabilities_of_party_child_id IN(:toBeDeletedIds)",
        nativeQuery = true)
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);

}
