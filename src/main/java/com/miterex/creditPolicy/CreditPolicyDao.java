/*
 * Spring Data repository for CreditPolicy that adds, to the inherited CRUD methods, a lookup of
 * the policy whose linked GeneralInfo has the given corporateId.
 */
package com.miterex.creditPolicy;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CreditPolicyDao extends JpaRepository<CreditPolicy, Long> {
    
    @Query(value = "FROM CreditPolicy e WHERE e.generalInfo.corporateId=:cid")
    Optional<CreditPolicy> findByCid(@Param("cid") Integer cid);
    
}
