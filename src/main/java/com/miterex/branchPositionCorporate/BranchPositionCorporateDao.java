/*
 * Spring Data repository that adds to the standard JPA operations a lookup by the linked
 * GeneralInfo's corporate id.
 */
package com.miterex.branchPositionCorporate;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BranchPositionCorporateDao extends JpaRepository<BranchPositionCorporate, Long> {
    /**
     * Because the result is a single Optional, finding more than one row for a cid raises an
     * exception instead of picking one.
     */
    @Query("FROM BranchPositionCorporate e WHERE e.generalInfo.corporateId=:cid")
    Optional<BranchPositionCorporate> findByCid(@Param("cid") Integer cid);
}
