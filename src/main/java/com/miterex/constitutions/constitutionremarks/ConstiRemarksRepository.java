/*
 * Spring Data repository for ConstiRemarks, adding a native lookup by corporate id and a derived
 * delete by GeneralInfo.
 */
package com.miterex.constitutions.constitutionremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ConstiRemarksRepository extends JpaRepository<ConstiRemarks, Long>{
	
	@Query(value="SELECT * FROM consti_remarks where general_info_corporate_id = ?1",nativeQuery = true)
	ConstiRemarks findbyCorporateId(Integer corporateId);

	void deleteByGeneralInfo(GeneralInfo generalInfo);
}
