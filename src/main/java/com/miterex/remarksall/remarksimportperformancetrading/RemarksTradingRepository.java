/*
 * Spring Data repository for RemarksTrading; @Transactional wraps each of its methods in a
 * transaction.
 */
package com.miterex.remarksall.remarksimportperformancetrading;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RemarksTradingRepository extends JpaRepository<RemarksTrading, Long>{

	/**
	 * The query returns a single entity, so it yields null when nothing matches and fails when
	 * more than one row matches.
	 */
	@Query(value = "SELECT * FROM remarks_trading WHERE general_info_corporate_id = ?1",nativeQuery = true)
	RemarksTrading findByCorporateId(Integer id);
}
