/*
 * Spring Data repository for classifications; besides the inherited CRUD it derives one query that
 * selects rows by their isEnabled value.
 */
package com.miterex.Settings.corporateClassification;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CorporateClassificationDao extends JpaRepository<CorporateClassification, Long>  {

	List<CorporateClassification> findAllByIsEnabled(boolean true1);

}
