/*
 * Spring Data repository whose derived queries delete and find statements by GeneralInfo. The
 * service uses them to replace and list one corporate's records.
 */
package com.miterex.ngoBusPerforFinanStat;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface NgoBusPerforFinanStatRepo extends JpaRepository<NgoBusPerforFinanStat, Integer> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<NgoBusPerforFinanStat> findByGeneralInfo(GeneralInfo generalInfo);
}
