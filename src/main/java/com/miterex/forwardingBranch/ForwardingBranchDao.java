/*
 * Spring Data repository for ForwardingBranch rows keyed by a Long id, with one JPQL lookup that
 * finds a branch by the general-info id it belongs to.
 */
package com.miterex.forwardingBranch;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ForwardingBranchDao extends JpaRepository<ForwardingBranch , Long> {

    @Query("FROM ForwardingBranch e WHERE e.generalInfoId=:cid")
    Optional<ForwardingBranch> findByCid(@Param("cid") String cid);
}
