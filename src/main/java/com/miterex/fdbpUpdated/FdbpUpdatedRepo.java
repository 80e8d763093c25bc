/*
 * Spring Data repository for FdbpUpdated whose two derived queries filter on the generalInfo
 * association, and @Transactional lets the derived delete run on its own.
 */
package com.miterex.fdbpUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface FdbpUpdatedRepo extends JpaRepository<FdbpUpdated, Long> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<FdbpUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
