/*
 * Derived Spring Data queries on the generalInfo association. Class-level @Transactional gives the
 * derived delete the transaction it needs, and that delete loads rows before removing them, so
 * child cascades still apply.
 */
package com.miterex.officeFactoryUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OfficeFactoryUpdatedRepo extends JpaRepository<OfficeFactoryUpdated, Integer> {

    void deleteByGeneralInfo( GeneralInfo generalInfo);

    List<OfficeFactoryUpdated> findByGeneralInfo( GeneralInfo generalInfo );
}
