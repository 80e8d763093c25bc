/*
 * Spring Data JPA repository giving CRUD access to meeting type rows keyed by Long id.
 */
package com.miterex.Settings.meetingType;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MeetingTypeRepo extends JpaRepository<MeetingTypeEntity,Long> {
}
