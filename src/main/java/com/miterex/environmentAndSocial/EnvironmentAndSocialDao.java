/*
 * Repository for EnvironmentAndSocial with one JPQL lookup that goes through generalInfo and
 * matches its corporateId.
 */
package com.miterex.environmentAndSocial;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface EnvironmentAndSocialDao extends JpaRepository<EnvironmentAndSocial,Long> {

    /**
     * Gives an empty Optional when no record has this corporate id.
     */
    @Query("FROM EnvironmentAndSocial e WHERE e.generalInfo.corporateId=:cid")
    Optional<EnvironmentAndSocial> findByCid(@Param("cid") Integer cid);
}
