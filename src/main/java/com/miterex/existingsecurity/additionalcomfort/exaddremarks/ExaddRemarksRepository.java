/*
 * Spring Data repository for remarks, adding a native lookup by corporate id.
 */
package com.miterex.existingsecurity.additionalcomfort.exaddremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ExaddRemarksRepository extends JpaRepository<ExaddRemarks,Long> {


    /**
     * The method returns a single entity, so no match gives null and more than one match makes
     * Spring Data throw.
     */
    @Query(value = "SELECT * FROM exadd_remarks WHERE general_info_corporate_id = ?1", nativeQuery = true)
    ExaddRemarks findbyCorporateId(Integer corporateInfoId);
}
