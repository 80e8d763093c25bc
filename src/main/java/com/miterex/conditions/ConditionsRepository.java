/*
 * Spring Data JPA repository for Conditions that adds one native query returning a corporate id's
 * rows not flagged as deleted.
 */
package com.miterex.conditions;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ConditionsRepository extends JpaRepository<Conditions, Long> {

    /**
     * The argument binds to ?1, and soft-deleted rows are filtered out, so removed conditions drop
     * off the list endpoint.
     */
    @Query(value = "SELECT * FROM conditions WHERE general_info_corporate_id = ?1 AND is_deleted=false", nativeQuery = true)
    public List<Conditions> findbyCoporateId(Long corporateId);

}
