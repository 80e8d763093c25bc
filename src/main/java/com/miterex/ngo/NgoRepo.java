/*
 * Derived query returning the NGO record whose generalInfo string equals the given corporate id.
 */
package com.miterex.ngo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NgoRepo extends JpaRepository<NgoEntity, Long> {

	NgoEntity findByGeneralInfo(String generalInfo);

}
