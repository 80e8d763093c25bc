/*
 * Spring Data repository for RemarksMachinery; because of @Transactional, every method runs in a
 * transaction.
 */
package com.miterex.remarksall.remarksimportmachinery;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksMachineryRepository extends JpaRepository<RemarksMachinery, Long>{
	
	/**
	 * This is a single-result query, so a missing row gives null and several matching rows make
	 * the call fail.
	 */
	@Query(value = "SELECT * from remarks_machinery WHERE general_info_corporate_id = ?1",nativeQuery = true)
	RemarksMachinery findByCorporateId(Integer id);

}
