/*
 * Persists net-worth remarks; every repository method runs in a transaction.
 */
package com.miterex.remarksall.remarkspersonalnetworth;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksNetWorthRepository extends JpaRepository<RemarksNetWorth, Long> {
	/**
	 * Native SQL matches the GeneralInfo link column; with a single-entity return type, no match
	 * gives null and several matches throw.
	 */
	@Query(value = "SELECT * FROM remarks_net_worth WHERE general_info_corporate_id = ?1",nativeQuery = true)
	RemarksNetWorth findByCorporateId(Integer id);
}
