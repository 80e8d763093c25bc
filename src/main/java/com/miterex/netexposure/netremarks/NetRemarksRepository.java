/*
 * Spring Data repository for NetRemarks, adding one native lookup on the GeneralInfo foreign-key
 * column.
 */
package com.miterex.netexposure.netremarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface NetRemarksRepository extends JpaRepository<NetRemarks, Long> {
	/**
	 * Single-result method: if more than one row matches, Spring Data throws instead of picking
	 * one.
	 */
	@Query(value = "select * from net_remarks where general_info_corporate_id=?1", nativeQuery = true)
	NetRemarks findbyCorporateId(Integer corporateId);
}
