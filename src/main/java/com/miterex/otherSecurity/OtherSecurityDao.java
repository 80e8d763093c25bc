/*
 * Repository for OtherSecurity whose one query filters through the GeneralInfo relation.
 */
package com.miterex.otherSecurity;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OtherSecurityDao extends JpaRepository<OtherSecurity, Long> {

    /**
     * The path walks the generalInfo association, so the query joins its table; more than one
     * match makes Spring Data throw.
     */
    @Query("FROM OtherSecurity e WHERE e.generalInfo.corporateId=:cid")
    Optional<OtherSecurity> findByCid(@Param("cid") Integer cid);
}
