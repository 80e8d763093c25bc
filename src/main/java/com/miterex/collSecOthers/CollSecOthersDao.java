/*
 * Spring Data DAO for other collateral securities, with a JPQL lookup on generalInfo.corporateId;
 * two or more matching rows make the Optional query throw.
 */
package com.miterex.collSecOthers;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CollSecOthersDao extends JpaRepository<CollSecOthers, Long> {
    @Query("FROM CollSecOthers e WHERE e.generalInfo.corporateId=:cid")
    Optional<CollSecOthers> findByCid(@Param("cid") Integer cid);
}
