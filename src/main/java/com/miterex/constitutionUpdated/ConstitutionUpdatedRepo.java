/*
 * Spring Data JPA repository whose derived methods delete and find ConstitutionUpdated rows by
 * their GeneralInfo reference.
 */
package com.miterex.constitutionUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ConstitutionUpdatedRepo extends JpaRepository<ConstitutionUpdated, Long> {
    /**
     * A derived delete loads the matching rows and removes each one, so it needs the transaction
     * declared on this interface.
     */
    public void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<ConstitutionUpdated> findByGeneralInfo(GeneralInfo generalInfo);

}
