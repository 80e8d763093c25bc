/*
 * Spring Data JPA repository for personal net worth rows. Its delete and its lookup both select
 * rows by the GeneralInfo association.
 */
package com.miterex.personalnetworth;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PersonalNetWorthRepository extends JpaRepository<PersonalNetworthEntity, Long>{

	void deleteByGeneralInfo(GeneralInfo generalInfo);
	List<PersonalNetworthEntity> findByGeneralInfo(final GeneralInfo generalInfo);
}
