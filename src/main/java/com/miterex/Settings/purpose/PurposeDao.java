/*
 * Spring Data repository for Purpose keyed by Long; findAllByIsEnabled is a derived query
 * returning the records whose isEnabled matches the argument.
 */
package com.miterex.Settings.purpose;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface PurposeDao extends JpaRepository<Purpose, Long> {
	List<Purpose> findAllByIsEnabled(boolean isEnabled);
}
