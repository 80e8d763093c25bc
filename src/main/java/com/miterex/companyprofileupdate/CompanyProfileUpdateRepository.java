/*
 * Spring Data repository whose derived queries find or delete CompanyProfileUpdate rows by their
 * GeneralInfo association; the service calls the delete just before re-saving.
 */
package com.miterex.companyprofileupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CompanyProfileUpdateRepository extends JpaRepository<CompanyProfileUpdate, Integer>{
	
	List<CompanyProfileUpdate> findByGeneralInfo(GeneralInfo genInfo);
	
	public void deleteByGeneralInfo(GeneralInfo genInfo);
	
	
}
