/*
 * Spring Data repository for OthersTermsConditionSetup keyed by a Long id. Besides the inherited
 * CRUD methods, it declares one derived query returning every row whose isEnabled matches the
 * argument, whether deleted or not.
 */
package com.miterex.Settings.othersTermsCondition;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface OthersTermsConditionSetupDao extends JpaRepository<OthersTermsConditionSetup, Long> {
  List<OthersTermsConditionSetup> findAllByIsEnabled(boolean isEnabled);
}
