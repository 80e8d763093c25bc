/*
 * Spring Data derives both queries from their method names and matches rows on the generalInfo
 * association.
 */
package com.miterex.troutstandingupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TroutstandingUpdateRepository extends JpaRepository<TroutstandingUpdate, Integer> {

	List<TroutstandingUpdate> findByGeneralInfo(GeneralInfo generalInfo);

	void deleteByGeneralInfo(GeneralInfo generalInfo);

}
