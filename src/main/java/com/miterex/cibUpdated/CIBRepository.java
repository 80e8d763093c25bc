/*
 * Spring Data repository for CIB whose derived queries delete or find rows by their GeneralInfo;
 * the interface-level Transactional lets the derived delete run inside a transaction.
 */
package com.miterex.cibUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CIBRepository extends JpaRepository<CIB,Integer> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<CIB> findByGeneralInfo(GeneralInfo generalInfo);
}
