/*
 * Defines Spring Data derived queries that look up and delete batches by their GeneralInfo link.
 */
package com.miterex.btboutstandingupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository

@Transactional
public interface BtbOSUpdateRepository extends JpaRepository<BtbOSUpdate, Integer> {
    List<BtbOSUpdate> findByGeneralInfo(GeneralInfo generalInfo);
    /**
     * Spring Data derived deletes load the matching entities and remove each one, so cascade and
     * orphan removal reach the children. The transaction annotation gives this call the
     * transaction it needs.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
