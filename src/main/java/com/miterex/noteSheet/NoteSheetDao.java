/*
 * Spring Data repository for note sheets keyed by Long ids, adding one JPQL lookup of the single
 * sheet whose corporateId equals the given string.
 */
package com.miterex.noteSheet;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface NoteSheetDao extends JpaRepository<NoteSheet, Long> {

    @Query(value = "FROM NoteSheet e WHERE e.corporateId=:cid")
    Optional<NoteSheet> findByCid(@Param(value = "cid") String cid);
}
