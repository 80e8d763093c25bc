/*
 * Spring Data repository for Security rows keyed by Integer ids, with two derived finders that
 * filter on the status and deleted flags.
 */
package com.miterex.Settings.security;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SecurityRepository extends JpaRepository<Security,Integer> {
    List<Security> findAllByStatusIsAndIsDeleted(boolean status,boolean isDeleted);
    List<Security> findAllByIsDeleted(boolean isDeleted);
}
