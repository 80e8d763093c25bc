/*
 * Spring Data repository for EscalationMatrixEntity keyed by Long; findAllByStatus derives a query
 * matching the status flag exactly.
 */
package com.miterex.Settings.escalationMatrix;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EscalationMatrixRepository extends JpaRepository<EscalationMatrixEntity, Long>{

	List<EscalationMatrixEntity> findAllByStatus(boolean status);
}
