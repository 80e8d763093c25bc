/*
 * Spring Data repository for remarks that adds one lookup by the owning GeneralInfo to the
 * inherited CRUD methods.
 */
package com.miterex.proposedSecurity.additionalcomfort.proaddremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ProaddRemarksRepository extends JpaRepository<ProaddRemarks, Long> {

    /**
     * Native SQL on the foreign-key column. If more than one row matches, the single-result return
     * type makes the call fail.
     */
    @Query(value = "SELECT * FROM proadd_remarks where general_info_corporate_id = ?1", nativeQuery = true)
    ProaddRemarks findbyCorporateId(Integer id);
}
