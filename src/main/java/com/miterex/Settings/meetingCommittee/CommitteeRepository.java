/*
 * Spring Data repository giving CRUD operations and findAll for Committee entities keyed by a Long
 * id.
 */
package com.miterex.Settings.meetingCommittee;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CommitteeRepository extends JpaRepository<Committee, Long> {

}
