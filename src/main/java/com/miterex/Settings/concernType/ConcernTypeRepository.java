/*
 * Spring Data repository that gives ConcernTypeEntity CRUD by Integer id; the framework generates
 * its methods.
 */
package com.miterex.Settings.concernType;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ConcernTypeRepository extends JpaRepository<ConcernTypeEntity, Integer>{

	
}
