/*
 * Spring Data repository whose derived query methods delete and list SubjectLineUpdated rows by
 * their GeneralInfo association.
 */
package com.miterex.subjectLineUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SubjectLineUpdatedRepo extends JpaRepository<SubjectLineUpdated, Integer> {

	void deleteByGeneralInfo(GeneralInfo generalInfo);
	/**
	 * The OrderByIdAsc suffix in the method name fixes the result order to ascending id.
	 */
	List<SubjectLineUpdated> findByGeneralInfoOrderByIdAsc(GeneralInfo generalInfo);
	
}
