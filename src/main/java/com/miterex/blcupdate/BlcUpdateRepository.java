/*
 * Spring Data repository for BlcUpdate with derived queries that find or delete all rows linked to
 * one GeneralInfo.
 */
package com.miterex.blcupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BlcUpdateRepository extends JpaRepository<BlcUpdate, Integer> {
    List<BlcUpdate> findByGeneralInfo(GeneralInfo generalInfo);

    /**
     * Derived delete loads matching entities and removes each, so cascades also delete their
     * BlcUpdateChild rows.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);


}
