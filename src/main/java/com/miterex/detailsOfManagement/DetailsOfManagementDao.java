/*
 * Queries and bulk deletes for management records, keyed by the corporate id of their GeneralInfo.
 */
package com.miterex.detailsOfManagement;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DetailsOfManagementDao extends JpaRepository<DetailsOfManagement, Long> {
    /**
     * Joins through generalInfo and returns records oldest first.
     */
    @Query(value = "FROM DetailsOfManagement d WHERE d.generalInfo.corporateId=:cid ORDER BY d.createdDate")
    public List<DetailsOfManagement> findAllByCorporateId(@Param("cid") Integer cid);

    /**
     * A bulk JPQL delete skips cascade and orphanRemoval, which is why the service clears the
     * child rows first with a native query.
     */
    @Modifying
    @Query(value = "DELETE FROM DetailsOfManagement WHERE id IN(:toBeDeletedIds)")
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
    
}
