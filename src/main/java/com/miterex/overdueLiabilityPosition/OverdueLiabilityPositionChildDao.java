/*
 * Spring Data repository for OverdueLiabilityPositionChild, adding a bulk native delete.
 */
package com.miterex.overdueLiabilityPosition;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OverdueLiabilityPositionChildDao extends JpaRepository<OverdueLiabilityPositionChild, Long> {
    
    /**
     * The ids are parent ids: every child whose overdue_liability_position_id is in the list is
     * removed directly in SQL, bypassing entity cascades.
     */
    @Modifying
    @Query(value = "DELETE FROM overdue_liability_position_child WHERE overdue_liability_position_id IN(:toBeDeletedIds)", nativeQuery = true)
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
