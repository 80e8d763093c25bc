/*
 * Spring Data repository for AlliedConRemarks, adding a native lookup on the foreign-key column
 * that links a remark to its corporate record.
 */
package com.miterex.alliedconcern.alliedConRemarks;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AlliedConRemarksRepository extends JpaRepository<AlliedConRemarks, Long>{
	
	/**
	 * Returns null when no row matches; if several rows share the id, Spring Data throws instead
	 * of choosing one.
	 */
	@Query(value="SELECT * FROM allied_con_remarks WHERE general_info_corporate_id = ?1", nativeQuery = true)
	AlliedConRemarks findbyCorporateId(Integer id);
}
