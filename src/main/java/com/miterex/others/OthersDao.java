/*
 * Spring Data repository for Others, adding a lookup by corporate id.
 */
package com.miterex.others;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OthersDao extends JpaRepository<Others, Long> {

    /**
     * Returns an empty Optional when no row matches; several matches make the call throw instead
     * of choosing one.
     */
    @Query("FROM Others e WHERE e.generalInfo.corporateId=:cid")
    public Optional<Others> findByCid(@Param("cid") Integer cid);
}
