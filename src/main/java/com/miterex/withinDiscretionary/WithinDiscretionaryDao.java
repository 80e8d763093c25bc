/*
 * Spring Data repository for discretionary entries, with a single lookup on the string corporateId
 * column.
 */
package com.miterex.withinDiscretionary;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WithinDiscretionaryDao extends JpaRepository<WithinDiscretionary, Long> {
	/**
	 * The match is exact text. If more than one row has the same corporateId, the
	 * Optional-returning query throws.
	 */
	@Query("FROM WithinDiscretionary e WHERE e.corporateId=:cid")
	public Optional<WithinDiscretionary> findByCid(@Param("cid") final String cid);

}
