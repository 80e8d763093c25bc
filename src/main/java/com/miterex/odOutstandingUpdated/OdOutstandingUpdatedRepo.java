/*
 * Spring Data repository for OdOutstandingUpdated rows, with derived queries that delete or list
 * every row linked to a given GeneralInfo.
 */
package com.miterex.odOutstandingUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OdOutstandingUpdatedRepo extends JpaRepository<OdOutstandingUpdated, Integer> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<OdOutstandingUpdated> findByGeneralInfo(GeneralInfo generalInfo);
}
