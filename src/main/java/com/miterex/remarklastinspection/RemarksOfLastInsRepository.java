/*
 * Spring Data repository that finds and deletes last-inspection remarks by the GeneralInfo they
 * belong to. The service uses both to replace a whole set of remarks at once.
 */
package com.miterex.remarklastinspection;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RemarksOfLastInsRepository extends JpaRepository<RemarksLastInspection, Integer> {

	public List<RemarksLastInspection> findByGeneralInfo(GeneralInfo generalInfo);

	@Transactional
	public void deleteByGeneralInfo(GeneralInfo generalInfo);

}
