/*
 * Spring Data repository whose derived queries find or delete statements by their GeneralInfo
 * link.
 */
package com.miterex.busPerforFinanStat;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BusPerforFinanStatRepo extends JpaRepository<BusPerforFinanStat, Integer> {

	/**
	 * The service calls this to clear the old statements before saving the new ones.
	 */
	void deleteByGeneralInfo(GeneralInfo generalInfo);

	List<BusPerforFinanStat> findByGeneralInfo(GeneralInfo generalInfo);

}
