/*
 * Spring Data repository for BlcRemarks that adds a native lookup by corporate id and a derived
 * delete by GeneralInfo.
 */
package com.miterex.blc.blcremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BlcRemarksRepository extends JpaRepository<BlcRemarks, Long> {
    /**
     * Native SQL over the general_info_corporate_id join column; the return type is a single
     * entity, so more than one matching row raises an error rather than picking one.
     */
    @Query(value = "SELECT * FROM blc_remarks where general_info_corporate_id = ?1",nativeQuery = true)
    BlcRemarks findbyCorporateId(Integer corporateId);
    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
