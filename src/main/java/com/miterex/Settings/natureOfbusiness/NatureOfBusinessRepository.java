/*
 * A Spring Data repository for nature-of-business rows with Integer keys. Both derived queries
 * filter isDeleted in the database, and one also filters by status.
 */
package com.miterex.Settings.natureOfbusiness;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface NatureOfBusinessRepository extends JpaRepository<NatureOfBusiness, Integer> {

	List<NatureOfBusiness> findAllByStatusIsAndIsDeleted(boolean status, boolean isDeleted);

	List<NatureOfBusiness> findAllByIsDeleted(boolean isDeleted);

}
