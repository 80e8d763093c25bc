/*
 * Spring Data repository for child rows, with one native bulk delete keyed by parent id.
 */
package com.miterex.experienceAndExpertise;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExperienceAndExpertiseChildDao extends JpaRepository<ExperienceAndExpertiseChild, Long> {

    /**
     * The matched column holds the parent's id, so passing parent ids removes all children of
     * those parents; the service calls this before deleting the parents.
     */
    @Modifying
    @Query(value = "DELETE FROM experience_and_expertise_child WHERE experience_and_expertise_child_id IN(:toBeDeletedIds)", nativeQuery = true)
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
