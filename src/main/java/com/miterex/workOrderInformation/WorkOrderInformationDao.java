/*
 * Spring Data repository for work-order entries that adds a lookup on the text corporateId column.
 */
package com.miterex.workOrderInformation;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkOrderInformationDao extends JpaRepository<WorkOrderInformation, Long> {
	/**
	 * Only exact string equality matches. Two rows with the same corporateId make this
	 * single-result query throw.
	 */
	@Query("FROM WorkOrderInformation e WHERE e.corporateId=:cid")
	public Optional<WorkOrderInformation> findByCid(@Param("cid") final String cid);

}
