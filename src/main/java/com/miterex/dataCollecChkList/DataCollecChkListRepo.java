/*
 * Spring Data repository for checklist parents, where derived queries find or delete parents by
 * their GeneralInfo and an explicit JPQL query loads child items by corporate id.
 */
package com.miterex.dataCollecChkList;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DataCollecChkListRepo extends JpaRepository<DataCollecChkList, Integer> {

	/**
	 * The service calls this before re-saving, so each save first removes every parent held for
	 * that GeneralInfo.
	 */
	void deleteByGeneralInfo(GeneralInfo generalInfo);

	List<DataCollecChkList> findByGeneralInfo(GeneralInfo generalInfo);

	List<DataCollecChkListChild> findByGeneralInfoCorporateId(int gid);
	
	/**
	 * Children are selected straight from their own table, sorted by ascending id.
	 */
	@Query("SELECT c FROM DataCollecChkListChild c WHERE c.generalInfo.corporateId = :corporateId ORDER BY c.id")
	List<DataCollecChkListChild> findByCorporateId(@Param("corporateId") int corporateId);

	List<DataCollecChkList> findByIdIn(List<Long> list);
}
