/*
 * Spring Data repository for relationship updates, with an Integer key and derived queries on the
 * corporate link.
 */
package com.miterex.relationshipwithseblupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RelationWithSeblUpdateRepository extends JpaRepository<RelationWithSeblUpdate, Integer> {
    List<RelationWithSeblUpdate> findByGeneralInfo(GeneralInfo id);

    /**
     * Derived delete that removes each update row of the corporate, and the parent's cascade
     * removes their children with them.
     */
    void deleteByGeneralInfo(GeneralInfo id);
}
