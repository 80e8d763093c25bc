/*
 * Spring Data repository for BusRemarks that adds a native SQL lookup on the foreign key column of
 * the linked GeneralInfo; the inherited CRUD methods handle saving.
 */
package com.miterex.businessinfo.busremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * This repository return the business remarks based on corporate unique id.
 * 
 *
 */
@Repository
@Transactional
public interface BusRemarksRepository extends JpaRepository<BusRemarks, Long> {
	/**
	 * The method returns a single entity, so no match yields null, and more than one row for the
	 * same corporate id makes the call fail.
	 */
	@Query(value="SELECT * FROM bus_remarks where general_info_corporate_id = ?1", nativeQuery = true)
	public BusRemarks findbyCorporateId(Integer id);
}
