/*
 * Spring Data repository for corporate clients, adding one derived query that selects rows by
 * their isEnabled value.
 */
package com.miterex.Settings.corporateClient;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CorporateClientDao extends JpaRepository<CorporateClient, Long> {

	List<CorporateClient> findAllByIsEnabled(boolean true1);

}
