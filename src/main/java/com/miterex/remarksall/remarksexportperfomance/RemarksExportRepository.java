/*
 * Spring Data repository for RemarksExport; @Transactional runs each of its methods in a
 * transaction.
 */
package com.miterex.remarksall.remarksexportperfomance;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksExportRepository extends JpaRepository<RemarksExport, Long>{
	
	/**
	 * The return type is a single result, so no match returns null and more than one matching row
	 * makes the call fail.
	 */
	@Query(value = "SELECT * FROM remarks_export WHERE general_info_corporate_id = ?1",nativeQuery = true)
	RemarksExport findByCorporateId(Integer id);

}
