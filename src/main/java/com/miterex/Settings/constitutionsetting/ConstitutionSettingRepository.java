/*
 * Spring Data builds both queries from the method names: one filters on status and the deleted
 * flag, the other on the deleted flag alone.
 */
package com.miterex.Settings.constitutionsetting;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ConstitutionSettingRepository extends JpaRepository<ConstitutionSetting, Integer> {
    List<ConstitutionSetting> findAllByStatusIsAndIsDeleted(boolean status, boolean isDeleted);

    List<ConstitutionSetting> findAllByIsDeleted(boolean isDeleted);
}
