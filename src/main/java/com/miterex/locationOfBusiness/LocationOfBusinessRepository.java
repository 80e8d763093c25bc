/*
 * Spring Data repository for LocationOfBusinessEntity keyed by Long, with inherited CRUD methods
 * only.
 */
package com.miterex.locationOfBusiness;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LocationOfBusinessRepository extends JpaRepository<LocationOfBusinessEntity, Long> {

}
