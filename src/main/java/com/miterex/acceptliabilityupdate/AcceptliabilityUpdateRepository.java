/*
 * Spring Data repository whose derived queries read or delete updates by their GeneralInfo link.
 */
package com.miterex.acceptliabilityupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface AcceptliabilityUpdateRepository extends JpaRepository<AcceptliabilityUpdate,Integer> {
 
  List<AcceptliabilityUpdate> findByGeneralInfo(GeneralInfo genInfo);

  /**
   * The derived delete loads each match and removes it, so the cascade also deletes its children.
   */
  void deleteByGeneralInfo(GeneralInfo generalInfo);
}
