/*
 * Persists work-order remarks, each repository call wrapped in a transaction.
 */
package com.miterex.remarksall.remarksworkorderperformance;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksWorkOrderRepository extends JpaRepository<RemarksWorkOrder, Long> {
	/**
	 * Matches the column that stores the linked GeneralInfo key; returns null when no row matches
	 * and throws when more than one does.
	 */
	@Query(value = "SELECT * FROM remarks_work_order WHERE general_info_corporate_id = ?1",nativeQuery = true)
	RemarksWorkOrder findByCorporateId(Integer id);
}
