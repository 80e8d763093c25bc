/*
 * Spring Data repository for TotalExposure rows. It adds a bulk delete by id list and a
 * per-corporate lookup to the inherited CRUD methods.
 */
package com.miterex.totalExposure;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TotalExposureDao extends JpaRepository<TotalExposure, Long> {

  @Modifying
  @Query("DELETE FROM TotalExposure te WHERE te.id IN(:toBeDeletedIds)")
  void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);

  /**
   * Matches on the linked GeneralInfo's corporateId and returns rows oldest first by createdDate.
   */
  @Query("FROM TotalExposure d WHERE d.generalInfo.corporateId=:cid ORDER BY d.createdDate")
  List<TotalExposure> findAllByCorporateId(@Param("cid") Integer cid);

}
